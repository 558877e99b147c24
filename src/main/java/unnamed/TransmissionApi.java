package unnamed;

import com.hikvision.hikconnect.sdk.pre.http.bean.device.TransmissionRespV3;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Requests that the cloud passes on to a doorbell; the device's answer comes back as JSON text.
 */
public interface TransmissionApi {
    @GET("api/device/transmission/callStatus")
    ApiCall<TransmissionRespV3> getCallStatus(@Query("deviceSerial") String deviceSerial);

    @GET("api/device/transmission/callInfos")
    ApiCall<TransmissionRespV3> getCallInfos(@Query("deviceSerial") String deviceSerial);
}

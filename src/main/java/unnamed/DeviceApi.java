package unnamed;

import com.hikvision.hikconnect.network.bean.BaseRespV3;
import com.ys.devicemgr.model.DeviceInfoExt;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The device API: one of the user's devices from the cloud, its alarm, and a device reached over
 * its own access point.
 */
public interface DeviceApi {
    @GET("api/device/info")
    ApiCall<DeviceResp> getDevice(@Query("deviceSerial") String deviceSerial);

    @FormUrlEncoded
    @POST("api/device/alarm")
    ApiCall<BaseRespV3> setAlarm(@Field("deviceSerial") String deviceSerial, @Field("enable") boolean enable);

    @FormUrlEncoded
    @POST("device/activate")
    ApiCall<BaseRespV3> activate(@Field("serial") String serial);

    class DeviceResp extends BaseRespV3 {
        public DeviceInfoExt deviceInfo;
    }
}

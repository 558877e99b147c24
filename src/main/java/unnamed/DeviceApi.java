package unnamed;

import com.hikvision.hikconnect.network.bean.BaseRespV3;
import com.ys.devicemgr.model.DeviceInfoExt;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The cloud's device API: one of the user's devices.
 */
public interface DeviceApi {
    @GET("api/device/info")
    ApiCall<DeviceResp> getDevice(@Query("deviceSerial") String deviceSerial);

    class DeviceResp extends BaseRespV3 {
        public DeviceInfoExt deviceInfo;
    }
}

/*
 * Declares the cloud request that saves an alarm hub's extension module.
 */
package unnamed;

import com.hikvision.hikconnect.network.bean.BaseRespV3;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The cloud's pass-through to an alarm hub.
 */
public interface AlarmHubApi {
    /**
     * deviceId goes in the query string, and the module is sent as the Gson-converted body.
     */
    @POST("api/alarmhub/extension")
    ApiCall<BaseRespV3> saveExtension(@Query("deviceId") String deviceId, @Body ExtensionModule module);
}

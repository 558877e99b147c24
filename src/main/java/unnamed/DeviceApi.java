package unnamed;

import com.hikvision.hikconnect.network.bean.BaseRespV3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A device reached over its own access point.
 */
public interface DeviceApi {
    @FormUrlEncoded
    @POST("device/activate")
    ApiCall<BaseRespV3> activate(@Field("serial") String serial);
}

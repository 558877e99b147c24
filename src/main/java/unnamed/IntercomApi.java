package unnamed;

import com.hikvision.hikconnect.sdk.pre.http.bean.device.UserDeviceResp;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The ISAPI pass-through of video intercom devices: the cloud sends the request line to the
 * device's channel and returns its answer.
 */
public interface IntercomApi {
    @FormUrlEncoded
    @POST("api/device/isapi")
    ApiCall<UserDeviceResp> isapi(@Field("deviceSerial") String deviceSerial, @Field("channelNo") int channelNo,
                                  @Field("command") String command, @Field("data") String data);
}

package unnamed;

import com.hikvision.hikconnect.network.bean.BaseResp;
import com.hikvision.hikconnect.network.bean.BaseRespV3;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The cloud's account API: log in, refresh the session, the logged-in user's values.
 */
public interface AccountApi {
    @FormUrlEncoded
    @POST("api/user/login")
    ApiCall<SessionResp> login(@Field("account") String account, @Field("password") String password);

    /** A plain Call: a refused refresh must not start another refresh. */
    @FormUrlEncoded
    @POST("api/session/refresh")
    Call<SessionResp> refreshSession(@Field("refreshSessionId") String refreshSessionId);

    @GET("api/user/info")
    ApiCall<UserResp> getUser();

    class SessionResp extends BaseRespV3 {
        public String sessionId;
        public String refreshSessionId;
        public long expiresIn;
    }

    class UserResp extends BaseResp<Object> {
        public String uid;
        public int areaId;
        public String isp;
        public String fcmToken;
    }
}

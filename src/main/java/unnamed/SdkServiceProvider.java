/*
 * Serves the SDK service over SessionManager's current session, which each method reads afresh:
 * prepareCall refreshes a session past its expiry, refreshSession trades the refresh id for a new
 * session id, and the getters return the logged-in user's values, which are null or 0 before
 * login.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hikvision.hikconnect.routertemp.api.arouter.HikConnectSDKService;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The SDK service: session upkeep for the network layer and the logged-in user's values.
 */
@Route(path = "/app/sdk_service")
public final class SdkServiceProvider implements HikConnectSDKService {
    @Override
    public void init(Context context) {
    }

    /** A session that has run out by this device's clock is refreshed before the call goes out. */
    @Override
    public void prepareCall(Call<?> call, Annotation[] annotations, Retrofit retrofit) {
        Session s = SessionManager.current();
        if (s.sessionId != null && System.currentTimeMillis() >= s.expiresAt) {
            refreshSession();
        }
    }

    @Override
    public String refreshSession() {
        Session s = SessionManager.current();
        // The blank session current() gives before login has no refresh id; null means no new id
        // was got.
        if (s.refreshSessionId == null) {
            return null;
        }
        try {
            AccountApi.SessionResp resp = new ApiHolder(s).accountApi.refreshSession(s.refreshSessionId).execute().body();
            // A missing body or meta, or any code but 200, counts as failure and leaves the old id
            // and expiry.
            if (resp == null || resp.meta == null || resp.meta.code != 200) {
                return null;
            }
            s.keep(resp);
            return resp.sessionId;
        } catch (IOException e) {
            LogUtil.e("b14", "refreshSession", e);
            return null;
        }
    }

    @Override
    public String getUid() {
        return SessionManager.current().uid;
    }

    @Override
    public int getAreaId() {
        return SessionManager.current().areaId;
    }

    @Override
    public String getIsp() {
        return SessionManager.current().isp;
    }

    @Override
    public String getFcmToken() {
        return SessionManager.current().fcmToken;
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.app.BaseApplication;

/**
 * Holds the current session. The server's base URL is a setting (SharedPreferences PREFS, key
 * SERVER_URL).
 */
public final class SessionManager {
    public static final String PREFS = "settings";
    public static final String SERVER_URL = "server_url";

    private static Session session;

    private static SharedPreferences prefs() {
        return BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Points the app at another server; the session with the old one is dropped. */
    public static synchronized void setServer(String baseUrl) {
        prefs().edit().putString(SERVER_URL, baseUrl).commit();
        session = null;
    }

    /** The logged-in session, or one without ids on the set server. */
    public static synchronized Session current() {
        return session != null ? session : new Session(prefs().getString(SERVER_URL, null));
    }

    /** Logs in, keeps the session and reads the user's values into it. */
    public static Session login(String account, String password) throws YSNetSDKException {
        Session s = current();
        AccountApi.SessionResp resp = new ApiHolder(s).accountApi.login(account, password).execute();
        s.refreshSessionId = resp.refreshSessionId;
        s.keep(resp);
        synchronized (SessionManager.class) {
            session = s;
        }
        AccountApi.UserResp user = new ApiHolder(s).accountApi.getUser().execute();
        s.uid = user.uid;
        s.areaId = user.areaId;
        s.isp = user.isp;
        s.fcmToken = user.fcmToken;
        return s;
    }
}

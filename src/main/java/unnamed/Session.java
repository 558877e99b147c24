package unnamed;

/**
 * A session with the cloud: the server it belongs to and, once logged in, the session ids and the
 * logged-in user's values.
 */
public final class Session {
    /** Base URL of the server, from the setting SessionManager.SERVER_URL. */
    public final String server;
    public volatile String sessionId;
    public String refreshSessionId;
    /** When the server stops accepting sessionId, by this device's clock. */
    public volatile long expiresAt;
    public String uid;
    public int areaId;
    public String isp;
    public String fcmToken;

    public Session(String server) {
        this.server = server;
    }

    /** Keeps a session id the server issued for expiresIn seconds. */
    public void keep(AccountApi.SessionResp resp) {
        expiresAt = System.currentTimeMillis() + resp.expiresIn * 1000;
        sessionId = resp.sessionId;
    }
}

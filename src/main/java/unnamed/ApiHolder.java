package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit API interfaces, on the server of the session it is given. Add an interface as
 * a field made with retrofit.create.
 */
public final class ApiHolder {
    /** The request header that carries the session id. */
    public static final String SESSION_HEADER = "sessionId";

    private static final TrustManagerProvider TRUST = new TrustManagerProvider();

    public final Retrofit retrofit;
    public final AccountApi accountApi;
    public final TransmissionApi transmissionApi;
    public final IntercomApi intercomApi;
    public final DeviceApi deviceApi;
    public final SystemManageApi systemManageApi;
    public final AlarmHubApi alarmHubApi;
    public final ConvergenceApi convergenceApi;

    public ApiHolder(Session session) {
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(TRUST.sslSocketFactory, TRUST.trustManager)
                // The session is read when each request goes out, so a retried clone carries the
                // refreshed one.
                .addInterceptor(chain -> {
                    String sessionId = SessionManager.current().sessionId;
                    Request request = chain.request();
                    if (sessionId != null) {
                        request = request.newBuilder().header(SESSION_HEADER, sessionId).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(session.server)
                .client(client)
                .addCallAdapterFactory(new ApiCall.Factory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        accountApi = retrofit.create(AccountApi.class);
        transmissionApi = retrofit.create(TransmissionApi.class);
        intercomApi = retrofit.create(IntercomApi.class);
        deviceApi = retrofit.create(DeviceApi.class);
        systemManageApi = retrofit.create(SystemManageApi.class);
        alarmHubApi = retrofit.create(AlarmHubApi.class);
        convergenceApi = retrofit.create(ConvergenceApi.class);
    }
}

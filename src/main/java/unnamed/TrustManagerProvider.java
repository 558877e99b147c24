package unnamed;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Owns the trust manager of the app's HTTPS client and the socket factory built on it.
 */
public final class TrustManagerProvider {
    public final X509TrustManager trustManager;
    public final SSLSocketFactory sslSocketFactory;

    public TrustManagerProvider() {
        trustManager = new ValidityOnlyTrustManager(this);
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

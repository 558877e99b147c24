/*
 * Accepts a server certificate chain only when its first certificate is within its validity period
 * and the platform's default X509 trust manager also accepts the whole chain. A null or empty
 * chain raises IllegalArgumentException instead of CertificateException.
 */
package unnamed;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class ValidityOnlyTrustManager implements X509TrustManager {
   /**
    * The owner argument is neither stored nor used.
    */
   public ValidityOnlyTrustManager(TrustManagerProvider owner) {
   }

   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
   }

   public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
      if (x509Certificates == null) {
         throw new IllegalArgumentException("checkServerTrusted:x509Certificate array is null");
      } else if (x509Certificates.length > 0) {
         try {
            // Checks only the first certificate's dates against the current time, throwing if the
            // time falls outside them.
            x509Certificates[0].checkValidity();
            // Also verify the chain against the platform's trusted CAs
            defaultTrustManager().checkServerTrusted(x509Certificates, authType);
         } catch (Exception e) {
            // Every failure is reported as this one message, including a failure to obtain the
            // delegate.
            throw new CertificateException("Certificate not valid or trusted.");
         }
      } else {
         throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
      }
   }

   public X509Certificate[] getAcceptedIssuers() {
      // Advertises no issuers of its own.
      return new X509Certificate[0];
   }

   private static X509TrustManager defaultTrustManager() throws Exception {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the platform's default trust store. A new factory is
      // built on every call.
      factory.init((KeyStore) null);
      // Returns the first X509TrustManager that the factory yields.
      for (TrustManager manager : factory.getTrustManagers()) {
         if (manager instanceof X509TrustManager) {
            return (X509TrustManager) manager;
         }
      }
      throw new CertificateException("No default X509TrustManager");
   }
}

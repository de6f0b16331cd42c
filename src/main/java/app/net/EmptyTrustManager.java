/*
 * An X509TrustManager that forwards client checks, server checks and the accepted-issuer list to
 * the platform's default X509 trust manager. That manager is looked up once per instance when the
 * field is initialized. Kotlin null checks run on chain and authType before each delegated check.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTrustManager implements X509TrustManager {
    // Certificate validation is delegated to the platform's default trust store.
    private final X509TrustManager platformTrustManager = findPlatformTrustManager();

    /**
     * Initializing the factory with a null KeyStore loads the system default trust store, and the
     * first X509TrustManager it yields is used. A loading failure becomes IllegalStateException,
     * so construction fails outright.
     */
    private static X509TrustManager findPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to load the default trust manager", e);
        }
        // Reached only when the factory yields no X509TrustManager.
        throw new IllegalStateException("No default X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns whatever issuer list the platform manager reports.
        return platformTrustManager.getAcceptedIssuers();
    }
}

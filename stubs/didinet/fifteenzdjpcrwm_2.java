/*
 * Stand-in for the vendor network SDK's TLS provider: trust managers and TLS socket factories in
 * two flavours, one that checks against root CAs and one for the SDK's own certificate store.
 * The vendor's own store can't be had, so both flavours trust the platform's root CAs.
 */
package didinet;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class fifteenzdjpcrwm_2 {
    private static final fifteenzdjpcrwm_2 INSTANCE = new fifteenzdjpcrwm_2();

    /** The shared provider. */
    public static fifteenzdjpcrwm_2 fifteenfqjmdo() {
        return INSTANCE;
    }

    /** Trust manager checking against root CAs. */
    public X509TrustManager fifteenfvwqc() {
        return platformTrustManager();
    }

    /** Trust manager of the SDK's own store. */
    public X509TrustManager fifteenslwemy() {
        return platformTrustManager();
    }

    /** TLS socket factory checking against root CAs. */
    public SSLSocketFactory fifteenhmkhuhy() {
        return socketFactory(fifteenfvwqc());
    }

    /** TLS socket factory of the SDK's own store. */
    public SSLSocketFactory fifteenzdjpcrwm() {
        return socketFactory(fifteenslwemy());
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("no X509 trust manager");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLSocketFactory socketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

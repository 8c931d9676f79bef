package ssl;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Supplies the socket set-up of the HTTP client: plain and TLS socket factories, the trust
 * manager and the host name check (null: the client's default).
 */
public interface SslTransporter {

    SocketFactory createSocketFactory();

    /**
     * Null keeps the client's own host name check.
     */
    HostnameVerifier hostnameVerifier();

    TrustManager trustManager();

    SSLSocketFactory sslSocketFactory();
}

package r60;

import okhttp3.Handshake;

/**
 * The TLS version and cipher suite a connection agreed.
 */
public class TlsInfo {
    public final String tlsVersion;
    public final String cipherSuite;

    public TlsInfo(Handshake handshake) {
        // OkHttp's Java names of version and suite, e.g. "TLSv1.3".
        this.tlsVersion = handshake.tlsVersion().javaName();
        this.cipherSuite = handshake.cipherSuite().javaName();
    }
}

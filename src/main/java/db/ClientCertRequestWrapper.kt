/*
 * Wraps a ClientCertRequest and passes every property read and every call (cancel, ignore,
 * provideClientCertificate) to the wrapped delegate unchanged.
 */
package db

import android.content.Context
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ClientCertRequestWrapper(private val delegate: ClientCertRequest, context: Context) : ClientCertRequest {

    override val extra: Any? get() = delegate.extra

    override val host: String? get() = delegate.host

    override val port: Int get() = delegate.port

    override val keyTypes: Array<String?>? get() = delegate.keyTypes

    override val acceptedIssuers: Array<Principal?>? get() = delegate.acceptedIssuers

    override fun cancel() = delegate.cancel()

    override fun ignore() = delegate.ignore()

    /**
     * The key and chain go to the delegate exactly as given, nulls included. The wrapper neither
     * checks nor keeps them.
     */
    override fun provideClientCertificate(privateKey: PrivateKey?, certificateChain: Array<X509Certificate?>?) =
        delegate.provideClientCertificate(privateKey, certificateChain)
}

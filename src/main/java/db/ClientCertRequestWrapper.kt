package db

import android.content.Context
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * The context parameter is accepted but not stored; every call goes to the wrapped delegate.
 */
class ClientCertRequestWrapper(private val delegate: ClientCertRequestDelegate, context: Context) : ClientCertRequestDelegate {

    override fun getExtra(): Any? = delegate.getExtra()

    override fun getHost(): String? = delegate.getHost()

    override fun getPort(): Int = delegate.getPort()

    override fun getKeyTypes(): Array<String?>? = delegate.getKeyTypes()

    override fun getPrincipals(): Array<Principal?>? = delegate.getPrincipals()

    /**
     * cancel, ignore and proceed pass straight through, so the delegate alone decides how the
     * certificate request is answered.
     */
    override fun cancel() = delegate.cancel()

    override fun ignore() = delegate.ignore()

    override fun proceed(key: PrivateKey?, certificates: Array<X509Certificate?>?) = delegate.proceed(key, certificates)
}

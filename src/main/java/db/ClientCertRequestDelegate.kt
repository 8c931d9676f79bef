package db

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * A pending client-certificate request, answered by cancel, ignore or proceed.
 */
interface ClientCertRequestDelegate {
    fun getExtra(): Any?
    fun getHost(): String?
    fun getPort(): Int
    fun getKeyTypes(): Array<String?>?
    fun getPrincipals(): Array<Principal?>?
    fun cancel()
    fun ignore()
    fun proceed(key: PrivateKey?, certificates: Array<X509Certificate?>?)
}

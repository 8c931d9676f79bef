package db

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * A platform client-certificate request seen through properties, answered by cancel, ignore or
 * proceed.
 */
interface ClientCertRequestHandler : ExtraHolder {
    val principals: Array<Principal?>?
    val keyTypes: Array<String?>?
    val port: Int
    val host: String?
    fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?)
    fun cancel()
    fun ignore()
}

/*
 * Describes a pending client-certificate request for a host and port, answered through cancel,
 * ignore or provideClientCertificate with a key and chain.
 */
package db

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

interface ClientCertRequest : ExtraHolder {

    val acceptedIssuers: Array<Principal?>?

    val host: String?

    val keyTypes: Array<String?>?

    val port: Int

    fun cancel()

    fun ignore()

    fun provideClientCertificate(privateKey: PrivateKey?, certificateChain: Array<X509Certificate?>?)
}

package wa

import android.os.Build
import android.webkit.ClientCertRequest
import androidx.annotation.RequiresApi
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Adapts a possibly null WebView client certificate request to db.ClientCertRequest; with a null
 * request every getter yields null and every action does nothing.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ClientCertRequestHolder(private val request: ClientCertRequest?) :
    db.ClientCertRequest {

    override val acceptedIssuers: Array<Principal?>?
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        get() = request?.principals

    /**
     * Exposes the wrapped request itself, so callers can reach the platform object.
     */
    override val extra: Any?
        get() = request

    override val keyTypes: Array<String?>?
        get() = request?.keyTypes

    override val port: Int
        /**
         * Gives -1 when there is no request, since the request type needs a non-null Int.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        get() = request?.port ?: -1

    override val host: String?
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        get() = request?.host

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun provideClientCertificate(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        request?.proceed(privateKey, chain)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun cancel() {
        request?.cancel()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun ignore() {
        request?.ignore()
    }
}

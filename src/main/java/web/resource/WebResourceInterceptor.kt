/*
 * Defines the contract for resource interceptors. intercept(chain) reads the request from Chain
 * and either answers it or calls proceed to pass it onward. The deprecated overload taking a view
 * and a request returns null by default, so implementations need not override it.
 */
package web.resource

import java.io.IOException
import web.intercept.InterceptRequest
import web.intercept.InterceptResponse
import web.request.ResourceRequest
import web.request.ResourceResponse
import web.view.HybridWebView

interface WebResourceInterceptor {

    @Throws(IOException::class)
    fun intercept(chain: Chain): InterceptResponse?

    @Deprecated(
        message = "replace with intercept(chain: Chain): IWebResourceResponse",
        replaceWith = ReplaceWith("intercept(chain: Chain)"),
        level = DeprecationLevel.WARNING
    )
    fun intercept(view: HybridWebView?, resourceRequest: ResourceRequest?): ResourceResponse? {
        return null
    }

    /**
     * Passes a request on to the next step of the interceptor chain.
     */
    interface Chain {
        fun request(): InterceptRequest
        @Throws(Exception::class)
        fun proceed(request: InterceptRequest): InterceptResponse?
    }
}

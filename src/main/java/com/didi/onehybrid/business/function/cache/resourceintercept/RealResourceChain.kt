/*
 * Runs a list of resource interceptors in order as a chain of responsibility. Each proceed call
 * gives the interceptor at the current index a new chain one position further on. That interceptor
 * continues by calling proceed on the new chain, and going past the last interceptor yields null.
 * The time each interceptor takes is logged and reported to the resource monitor.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import web.resource.WebResourceInterceptor
import ic.FusionLog as Logger
import monitor.ResourceMonitor
import java.io.IOException
import web.intercept.InterceptRequest
import web.intercept.InterceptResponse

class RealResourceChain(
    private val interceptors: List<WebResourceInterceptor>,
    private val index: Int,
    private val request: InterceptRequest
) : WebResourceInterceptor.Chain {

    private val TAG = "RealResourceChain"

    @Throws(IOException::class)
    override fun proceed(request: InterceptRequest): InterceptResponse? {
        // For example, with two interceptors the chain at index 2 returns null, which is what an
        // interceptor receives when nothing further down responds.
        if (index >= interceptors.size) {
            return null
        }
        val startTime = System.currentTimeMillis()
        val next = RealResourceChain(interceptors, index + 1, request)
        val interceptor: WebResourceInterceptor = interceptors[index]
        Logger.logWithTag(TAG, "Chain--- ${interceptor.javaClass.name} proceed start ...")
        val response: InterceptResponse? = interceptor.intercept(next)
        request.url?.let {
            // 耗时上报失败不影响责任链结果
            runCatching {
                // The cost includes every interceptor this one called through the next chain, not
                // only its own work.
                val cost = System.currentTimeMillis() - startTime
                ResourceMonitor.record(it.toString(), interceptor.javaClass.name, cost)
            }
        }
        Logger.logWithTag(TAG, "Chain--- ${interceptor.javaClass.name} proceed end ,response is null ${response == null} ...")
        return response
    }

    override fun request(): InterceptRequest = request
}

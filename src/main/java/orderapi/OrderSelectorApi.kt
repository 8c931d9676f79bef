/*
 * Sends the instant-order-list and grab requests of one tab through NetRequestManager. The six
 * list methods differ only in which of scene, sort type, security info and extra parameters they
 * pass to fetch; grab builds its own request. Each built NetParam doubles as its request's tag,
 * and the caller's callback is wrapped in a guard that checks the shared cancelled set before
 * forwarding, so cancel(tag) drops that request's later response or error.
 */
package orderapi

import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.constants.RequestScene
import com.didi.sdk.business.core.orderselector.model.InstantOrderListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import orderreq.SecurityReportInfo
import java.util.Collections

/**
 * Requests of one order-selector tab: the instant order list fetches and the grab. Each request
 * returns its tag; after cancel(tag) its answer is dropped.
 */
class OrderSelectorApi(private val tabType: OrderTabType) {

    /**
     * A per-tab name made from the enum name; the request methods return the NetParam tag, not
     * this string.
     */
    val tag: String = "OrderSelectorApi_" + tabType.name

    /**
     * Tags cancelled but not yet answered; synchronized so cancel and the guards can touch it from
     * different threads.
     */
    private val cancelled = Collections.synchronizedSet(HashSet<Any>())

    /**
     * Marking is one-shot: a guard removes the tag when its answer arrives, so the set only holds
     * tags still waiting. A tag cancelled after its answer was already delivered stays in the set.
     */
    fun cancel(tag: Any) {
        cancelled.add(tag)
    }

    /**
     * firstIn passes no sort type, so sort_type is handed to the builder as null.
     */
    fun firstIn(scene: RequestScene, info: SecurityReportInfo?, callback: NetRequestCallback<InstantOrderListResponse>): Any =
        fetch(scene, null, info, callback)

    /**
     * Same request as the other list fetches, plus load_more=1 among the extra parameters.
     */
    fun loadMore(scene: RequestScene, sortType: Int, info: SecurityReportInfo, callback: NetRequestCallback<InstantOrderListResponse>): Any =
        fetch(scene, sortType, info, callback, mapOf("load_more" to 1))

    /**
     * grabFailed and autoRefresh send no security info.
     */
    fun grabFailed(scene: RequestScene, sortType: Int, callback: NetRequestCallback<InstantOrderListResponse>): Any =
        fetch(scene, sortType, null, callback)

    fun sortChanged(scene: RequestScene, sortType: Int, info: SecurityReportInfo, callback: NetRequestCallback<InstantOrderListResponse>): Any =
        fetch(scene, sortType, info, callback)

    fun pullToRefresh(scene: RequestScene, sortType: Int, info: SecurityReportInfo, callback: NetRequestCallback<InstantOrderListResponse>): Any =
        fetch(scene, sortType, info, callback)

    fun autoRefresh(scene: RequestScene, sortType: Int, callback: NetRequestCallback<InstantOrderListResponse>): Any =
        fetch(scene, sortType, null, callback)

    /** Asks to take the order; the answer's errno 0 means it is the driver's. */
    fun grab(orderId: String?, info: SecurityReportInfo?, params: Map<String, Any>?, callback: NetRequestCallback<BaseNetResponse>): Any {
        // The order id goes in as a query parameter, while the tab, the security info and the
        // caller's params are added as request parameters; null info or params are passed on as
        // null.
        val builder = NetParam.Builder().path(GRAB_PATH).addParam("tab", tabType.name)
            .addQueryParameter("oid", orderId).addParams(info?.toParams()).addParams(params)
        // The built NetParam is both the request and its cancel tag, so a caller must keep the
        // returned object to cancel it later.
        val tag = builder.build()
        NetRequestManager.getInstance().request(tag, GrabGuard(tag, callback))
        return tag
    }

    /**
     * Shared builder of every list request: tab and scene by enum name, sort_type as a query
     * parameter, then the optional security info and extra maps.
     */
    private fun fetch(scene: RequestScene, sortType: Int?, info: SecurityReportInfo?,
                      callback: NetRequestCallback<InstantOrderListResponse>, extra: Map<String, Any>? = null): Any {
        val builder = NetParam.Builder().path(LIST_PATH).addParam("tab", tabType.name)
            .addParam("scene", scene.name).addQueryParameter("sort_type", sortType)
            .addParams(info?.toParams()).addParams(extra)
        val tag = builder.build()
        NetRequestManager.getInstance().request(tag, ListGuard(tag, callback))
        return tag
    }

    private inner class ListGuard(val tag: Any, val callback: NetRequestCallback<InstantOrderListResponse>) :
        NetRequestCallback<InstantOrderListResponse> {
        override fun onReceiveResponse(id: String?, response: InstantOrderListResponse?) {
            // remove both tests and clears the mark: a cancelled tag's answer is dropped and the
            // tag forgotten; otherwise the answer is forwarded unchanged.
            if (!cancelled.remove(tag)) callback.onReceiveResponse(id, response)
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            if (!cancelled.remove(tag)) callback.onReceiveError(id, response)
        }
    }

    private inner class GrabGuard(val tag: Any, val callback: NetRequestCallback<BaseNetResponse>) :
        NetRequestCallback<BaseNetResponse> {
        override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
            // Same drop-once rule as ListGuard, applied to grab answers.
            if (!cancelled.remove(tag)) callback.onReceiveResponse(id, response)
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            if (!cancelled.remove(tag)) callback.onReceiveError(id, response)
        }
    }

    companion object {
        private const val LIST_PATH = "gulfstream/driver/orderselector/instantList"
        private const val GRAB_PATH = "gulfstream/driver/orderselector/grab"
    }
}

/*
 * Keeps at most one grab in flight. grabOrder refuses while a grab is pending, registers a
 * lifecycle observer that releases the grab on ON_DESTROY, sends the request through
 * OrderSelectorApi.grab and stores the api with its tag. On an answer the observer is removed and
 * pending cleared before the callback runs; release instead cancels the tag so the api's guard
 * drops the answer.
 */
package orderapi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import orderreq.SecurityReportInfo

/**
 * Grabs one order at a time. While a grab is out isStriving() is true; the answer goes to the
 * callback unless the grab was released or its lifecycle owner destroyed first.
 */
class OrderStriver(private val callback: GrabOrderCallback) {

    interface GrabOrderCallback {
        fun onGrabSuccess(order: BroadOrder)

        fun onGrabFail(order: BroadOrder, errno: Int, errmsg: String?)
    }

    /**
     * The api and tag of the grab in flight; null when idle.
     */
    private var pending: Pair<OrderSelectorApi, Any>? = null

    fun isStriving(): Boolean = pending != null

    fun release() {
        // Cancelling must go through the same api instance, because the cancelled set lives in
        // that instance.
        pending?.let { it.first.cancel(it.second) }
        pending = null
    }

    fun grabOrder(owner: LifecycleOwner, order: BroadOrder, info: SecurityReportInfo?,
                  api: OrderSelectorApi, params: Map<String, Any>?) {
        // A second grab while one is pending is ignored silently; the caller gets no callback for
        // it.
        if (isStriving()) return
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) release() }
        owner.lifecycle.addObserver(observer)
        val tag = api.grab(order.mOid, info, params, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                finish(owner, observer)
                // Success needs errno 0; a null response or any other errno is a failure, reported
                // with -1 when no errno is known.
                if (response != null && response.errno == 0) callback.onGrabSuccess(order)
                else callback.onGrabFail(order, response?.errno ?: -1, response?.errmsg)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                finish(owner, observer)
                callback.onGrabFail(order, response?.errno ?: -1, response?.errmsg)
            }
        })
        pending = Pair(api, tag)
    }

    /**
     * Runs before the callback, so a new grab can be started from inside onGrabSuccess or
     * onGrabFail.
     */
    private fun finish(owner: LifecycleOwner, observer: LifecycleEventObserver) {
        pending = null
        owner.lifecycle.removeObserver(observer)
    }
}

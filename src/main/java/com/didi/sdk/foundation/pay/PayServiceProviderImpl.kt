package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's pay service: the listeners told of each pay result (order id, success, message).
 */
object PayServiceProviderImpl {

    fun interface PayResultListener {
        fun onPayResult(oid: String, success: Boolean, msg: String)
    }

    /**
     * Copy-on-write, so listeners may be added or removed while a result is being delivered to
     * them.
     */
    val listeners: MutableList<PayResultListener> = CopyOnWriteArrayList()
}

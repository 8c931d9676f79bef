/*
 * Handles driver payment pushes: a message whose order id differs from the last recorded one is
 * recorded, passed to the shared pay message handler, then reported as paid to each
 * PayServiceProviderImpl listener.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils
import app.serving.ServiceProxy
import com.didi.sdk.business.api.PayMsgHandler
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.getString
import com.squareup.wire.Wire
import registry.Registered

@Registered(DiPushListener::class)
class BusinessPayPushReceiver: PayDiPushListener() {

    companion object {

        private var sLastPushPayMsgOid = ""

        private fun isNewPayOid(oid: String?): Boolean {
            // Only one id is remembered, so pushes A, A skip the second, while A, B, A process all
            // three.
            return !TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid)
        }

        // 仅当本地存在该订单时,才记为最近一次推送的支付订单号
        private fun recordPayOid(oid: String) {

            val store = ServiceProxy.getInstance().store
            val order = store.getPayOrder(oid)
            // When the store lacks the order, the id stays unrecorded and a repeated push for it
            // is handled again.
            if (order != null) {
                sLastPushPayMsgOid = oid
            }
        }

        private fun notifyListeners(oid: String) {
            val msg = getString(R.string.has_paied)
            for (listener in PayServiceProviderImpl.listeners) {
                listener.onPayResult(oid, true, msg)
            }
        }
    }

    override fun handleDriverPayMsg(wire: Wire, msg: DriverMsgPayReq) {

        // A missing oid becomes the empty string, which isNewPayOid rejects.
        val oid  = Wire.get(msg.oid,"")
        if (isNewPayOid(oid)){
            recordPayOid(oid)
            PayMsgHandler.getInstance().handleDriverPayMsg(msg)
            notifyListeners(oid)
        }
    }
}

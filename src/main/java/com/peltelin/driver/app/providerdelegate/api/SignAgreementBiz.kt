/*
 * Builds a request to the dSignAgreement/index path with the scene, doc_id and the shared business
 * parameters, then passes the result to the caller's callback.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.BusinessCommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {

    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        // Building and sending happen on the IO dispatcher. The suspend call finishes once request
        // returns, and the response reaches the caller only through callback.
        withContext(Dispatchers.IO) {
            val param =
                NetParam.Builder().path("dSignAgreement/index")
                    .addParam("scene", scene)
                    .addParam("doc_id",docId).addParams(BusinessCommonParams.getInstance().getParams()).build()
            NetRequestManager.getInstance().request(param, callback)
        }
    }
}

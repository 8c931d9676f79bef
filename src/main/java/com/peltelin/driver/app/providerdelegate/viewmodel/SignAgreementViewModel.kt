/*
 * Starts the sign request inside viewModelScope, so nothing launches once the ViewModel is
 * cleared. A null scene or docId is sent as an empty string.
 */
package com.peltelin.driver.app.providerdelegate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz
import kotlinx.coroutines.launch

/**
 * Signs an agreement through the sign request; the answer is true only for errno 0.
 */
class SignAgreementViewModel : ViewModel() {

    fun signAgreement(scene: String?, docId: String?, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            SignAgreementBiz.requestSignAgreement(scene ?: "", docId ?: "", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                    // A null response counts as failure, as does any non-zero errno.
                    onResult(response != null && response.errno == 0)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    // An error always reports false, whatever the error response holds.
                    onResult(false)
                }
            })
        }
    }
}

// Stand-in for the vendor address SDK's home/company page contract: what the presenter asks of
// the page (View2) and what the page asks of the presenter.
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Intent
import com.sdk.poibase.model.common.RpcCommonPoi

interface CommonAddressContract {

    interface View2 {
        fun updateHomeView(homePoi: RpcCommonPoi?)
        fun updateCompanyView(companyPoi: RpcCommonPoi?)
        fun updateBackupServerSwitch(switch: Boolean)
        fun onBackupServerSwitchChanged(success: Boolean)
        fun setLoading(cancelable: Boolean)
        fun hideLoading()
        fun isActivityFinished(): Boolean
        fun clearCommonAddress()
        fun onCommonAddressLoaded(success: Boolean)
        fun close()
        fun finish()
    }

    interface Presenter {
        fun getCommonAddress()
        fun setBackupServer(switchOn: Boolean)
        fun deleteHomeCompany(addressType: Int)
        fun goToSelectPoi(activity: Activity, addressType: Int, isHomeAndCompanySet: Boolean, toastTextRes: Int)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}

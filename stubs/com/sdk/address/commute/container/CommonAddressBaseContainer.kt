// Stand-in for the vendor address SDK's base of the home/company container: the page answers the
// presenter through the host (loading, finished state) and its own home/company views.
package com.sdk.address.commute.container

import com.sdk.address.commute.presenter.CommonAddressContract
import re0.CommuteHost

abstract class CommonAddressBaseContainer(hostActivity: CommuteHost.Host) : BaseContainer(hostActivity),
    CommonAddressContract.View2 {

    override fun hideLoading() {
        hostActivity.hideLoading()
    }

    override fun isActivityFinished(): Boolean {
        val activity = hostActivity.activity()
        return activity.isFinishing || activity.isDestroyed
    }

    override fun clearCommonAddress() {
        updateHomeView(null)
        updateCompanyView(null)
    }

    /** The addresses were refreshed (on back): the page closes. */
    override fun onCommonAddressLoaded(success: Boolean) {
        close()
    }
}

/*
 * Manages a user's home and company addresses for a view. It loads them from the model, turns the
 * backup server switch on or off through a sync request, deletes one of them, and opens a POI
 * picker whose result is refreshed from the model's cache. Each network callback first checks
 * whether the view's activity has finished and drops the result if it has. updateHomeAndCompany is
 * the shared step that turns a list of common POIs into view updates. Request codes 101 and 102
 * link goToSelectPoi to onActivityResult.
 */
package com.sdk.address.commute.presenter

import address.core.AddressSdk
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.StringRes
import androidx.core.util.valueIterator
import addressmodel.CommonAddressModel
import addressmodel.CommonAddressModelImpl
import addressbase.HttpCallback
import com.didi.sdk.util.ToastHelper
import com.sdk.address.R
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.address.util.AddressErrorUtils
import com.sdk.address.util.AddressLog
import com.sdk.address.util.AddressSyncUtils
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi
import converter.AddressParamConverter
import java.io.IOException

/**
 * Presenter for the common-address screen. It forwards view actions to mSelectAddressModel and
 * sends callback results back to mTargetView.
 */
class CommonAddressPresenter(
    private val mTargetView: CommonAddressContract.View2,
    private val mContext: Context,
    private val mAddressParam: AddressParam<*, *>
) : CommonAddressContract.Presenter {

    /**
     * Built with the global-request flag from mAddressParam. Every fetch, sync, delete and cache
     * read in this class goes through this one model.
     */
    private val mSelectAddressModel: CommonAddressModel = CommonAddressModelImpl(mContext, mAddressParam.isGlobalRequest)

    override fun getCommonAddress() {
        AddressLog.log(TAG, "getCommonAddress()")
        mSelectAddressModel.getCommonAddresses(mAddressParam,
                object : HttpCallback<RpcCommon>() {
                    override fun onSuccess(common: RpcCommon?) {
                        AddressLog.log(TAG, "success() homeCompanySwitch== " + common?.homeCompanySwitch
                                + "  commonAddresses size== " + common?.commonAddresses?.size)
                        if (mTargetView.isActivityFinished()) {
                            return
                        }
                        // The switch shows on only when a response arrived and homeCompanySwitch
                        // equals 1. A null response turns it off.
                        mTargetView.updateBackupServerSwitch(common != null && common.homeCompanySwitch == 1)
                        // A null list is still passed on, so both the home and company views are
                        // reset to null.
                        updateHomeAndCompany(common?.commonAddresses)
                        mTargetView.onCommonAddressLoaded(true)
                    }

                    override fun onFailure(e: IOException?) {
                        AddressLog.log(TAG, "failure() Error== $e")
                        if (mTargetView.isActivityFinished()) {
                            return
                        }
                        mTargetView.onCommonAddressLoaded(false)
                    }
                })
    }

    override fun setBackupServer(switchOn: Boolean) {
        AddressLog.log(TAG, "syncCommonAddress() switchOn== $switchOn")
        // Loading is shown before the request. Each callback path that gets past the
        // finished-activity check hides it again.
        mTargetView.setLoading(true)
        mSelectAddressModel.syncCommonAddresses(AddressParamConverter.toPoiSelectParam(mAddressParam), switchOn,
                object : HttpCallback<HttpResultBase>() {
                    override fun onSuccess(base: HttpResultBase?) {
                        AddressLog.log(TAG, "success() result== $base")
                        // A reply with a null body or a nonzero errno takes the same path as a
                        // failure, with a null exception.
                        if (base == null || base.errno != 0) {
                            onFailure(null)
                            return
                        }

                        if (mTargetView.isActivityFinished()) {
                            return
                        }
                        mTargetView.hideLoading()
                        mTargetView.updateBackupServerSwitch(switchOn)
                        // The switch state is stored only after the server confirms it, as 1 for
                        // on and 0 for off.
                        AddressSyncUtils.updateSwitch(
                                AddressSyncUtils.getUserId(),
                                AddressSyncUtils.getToken(),
                                if (switchOn) 1 else 0
                        )
                    }

                    override fun onFailure(e: IOException?) {
                        AddressLog.log(TAG, "failure() Error== $e")
                        if (mTargetView.isActivityFinished()) {
                            return
                        }
                        mTargetView.hideLoading()
                        if (AddressErrorUtils.isNetworkError(e)) {
                            ToastHelper.showToast(mContext, R.string.poi_one_address_error_net)
                            return
                        }
                        ToastHelper.showToast(mContext, R.string.backup_server_home_company_fail)
                    }
                })

    }

    override fun deleteHomeCompany(addressType: Int) {
        AddressLog.log(TAG, "deleteHomeCompany() addressType== $addressType")
        mTargetView.setLoading(true)
        // addressType is set on the object returned by clone() instead of on mAddressParam itself.
        val param: AddressParam<*, *> = mAddressParam.clone()
        param.addressType = addressType
        mSelectAddressModel.deleteCommonAddress(param, null,
                object : HttpCallback<RpcCommon>() {
                    override fun onSuccess(common: RpcCommon?) {
                        AddressLog.log(TAG, "success() response== $common")
                        if (mTargetView.isActivityFinished()) {
                            return
                        }

                        // The view is cleared before the returned list is applied. Types missing
                        // from the response end up empty.
                        mTargetView.clearCommonAddress()
                        updateHomeAndCompany(common?.commonAddresses)

                        mTargetView.hideLoading()
                        ToastHelper.showToast(mContext, R.string.infor_delete_success)
                    }

                    override fun onFailure(e: IOException) {
                        AddressLog.log(TAG, "failure() Error: $e")
                        if (mTargetView.isActivityFinished()) {
                            return
                        }
                        mTargetView.hideLoading()
                        if (AddressErrorUtils.isNetworkError(e)) {
                            ToastHelper.showToast(mContext, R.string.poi_one_address_error_net)
                            return
                        }
                        ToastHelper.showToast(mContext, R.string.poi_one_address_error_message)
                    }
                })
    }

    override fun goToSelectPoi(activity: Activity, addressType: Int, isHomeAndCompanySet: Boolean, @StringRes toastTextRes: Int) {
        AddressLog.log(TAG, "goToSelectPoi() addressType== $addressType")

        // Converts the shared parameters and marks which slot is being picked. isHomeAndCompanySet
        // is sent as 1 or 0.
        val poiSelectParam: PoiSelectParam<*, *> = AddressParamConverter.toPoiSelectParam(mAddressParam).also {
            it.addressType = addressType
            it.isHomeAndCompanySet = if (isHomeAndCompanySet) 1 else 0
            it.toastTextRes = toastTextRes
        }

        // An AddressException is only logged. The picker then does not open and the user sees
        // nothing.
        try {
            poiSelectParam.entrancePageId = "address"
            poiSelectParam.showAddressSwitch = false
            poiSelectParam.commonAddressControlType = CommonAddressControlType.HIDE_COMMON_ADDRESS_VIEW

            val addressTheme = DidiAddressTheme().apply {
                defaultBackgroundColor = activity.resources.getColor(R.color.poi_select_content_view_bg_color)
                enterPageAnim = R.anim.poi_one_address_right_in
                exitPageAnim = R.anim.poi_one_address_right_out
            }

            AddressSdk.newServiceWithTheme(activity, addressTheme)
                    .openPoiSelectWithBack(activity, poiSelectParam, toRequestCode(addressType), true)
        } catch (e: AddressException) {
            AddressLog.log(TAG, "goToSelectPoi() Error== $e")
        }
    }

    /**
     * Maps type 3 (home) to 101 and type 4 (company) to 102. Any other type gives 0, which
     * onActivityResult ignores.
     */
    private fun toRequestCode(addressType: Int) = when (addressType) {
        3 -> REQUEST_CODE_HOME_ADDRESS
        4 -> REQUEST_CODE_COMPANY_ADDRESS
        else -> 0
    }

    /**
     * Example: data holds one POI of type 3. Its entry updates the home view and is removed, and
     * the remaining type 4 entry is then called with null, which clears the company view. POIs
     * with any other type find no entry and are skipped.
     */
    private fun updateHomeAndCompany(data: List<RpcCommonPoi>?) {
        AddressLog.log(TAG, "updateHomeAndCompany() data size== " + data?.size)
        // Address type 3 is home, 4 is company; types missing from the data are reset with null
        val methodArray = SparseArray<(RpcCommonPoi?) -> Unit>().apply {
            append(3, { poi: RpcCommonPoi? -> mTargetView.updateHomeView(poi) })
            append(4, { poi: RpcCommonPoi? -> mTargetView.updateCompanyView(poi) })
        }
        if (data != null && data.isNotEmpty()) {
            for (poi in data) {
                // The entry is removed after its first use, so each slot is updated at most once.
                // If a type appears twice, the first POI of that type wins.
                methodArray.get(poi.type)?.invoke(poi)
                methodArray.delete(poi.type)
            }
        }
        AddressLog.log(TAG, "updateHomeAndCompany() methodArray size== " + methodArray.size())
        // Whatever is left in the array is a slot the data did not contain.
        if (methodArray.size() > 0) {
            for (action in methodArray.valueIterator()) {
                action.invoke(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AddressLog.log(TAG, "onActivityResult() requestCode== $requestCode  resultCode== $resultCode"
                + " data=null? " + (data == null))
        // Results are ignored when the picker was cancelled, returned no Intent, or was started
        // with a request code other than 101 or 102.
        if (data == null
                || Activity.RESULT_OK != resultCode
                || (REQUEST_CODE_COMPANY_ADDRESS != requestCode && REQUEST_CODE_HOME_ADDRESS != requestCode)) {
            return
        }

        // If getUserInfoCallback is null, userId is null and the cache is read with a null key.
        val userInfo = mAddressParam.getUserInfoCallback
        val userId: String? = userInfo?.uid
        // Reads the cached list for this user instead of fetching again.
        val common = mSelectAddressModel.getCachedCommonAddresses(userId)
        // If there is no cached entry, both views are reset to null.
        updateHomeAndCompany(common?.commonAddresses)
    }

    companion object {
        private const val TAG: String = "CommonAddressPresenter"
        /**
         * Must stay distinct from each other and from 0, because toRequestCode and
         * onActivityResult tell the two slots apart by these values.
         */
        private const val REQUEST_CODE_HOME_ADDRESS = 101
        private const val REQUEST_CODE_COMPANY_ADDRESS = 102
    }
}

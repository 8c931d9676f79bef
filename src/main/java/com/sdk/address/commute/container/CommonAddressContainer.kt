/*
 * Shows the user's home and company common addresses plus a backup server switch, and turns clicks
 * on them into calls on a presenter. The presenter calls back through the View2 methods to refresh
 * each item and the switch, and to close, finish or show loading through the host. A weak listener
 * on the shared common POI cache pushes later home and company changes into the same update
 * methods. onCreateView must run first, since it creates the presenter and registers that
 * listener, and onDestroyView unregisters it.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.view.dialog.CommonDialog
import com.sdk.address.R
import com.sdk.address.address.widget.CommonAddressBackupServerLayout
import com.sdk.address.commute.presenter.CommonAddressContract
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.address.commute.view.HomeCompanyItemView
import com.sdk.address.util.AddressLogger
import com.sdk.address.util.PoiConverter
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi
import gf0.PoiChangeListener
import gf0.PoiManager
import re0.CommuteHost
import se0.ActionSheet
import java.lang.ref.WeakReference

class CommonAddressContainer(hostActivity: CommuteHost.Host) : CommonAddressBaseContainer(hostActivity),
    CommonAddressContract.View2, HomeCompanyItemView.HomeCompanyItemListener {

    /**
     * Created in onCreateView, so until then every presenter call here is a silent no-op.
     */
    private var presenter: CommonAddressContract.Presenter? = null
    /**
     * Kept as a field so onDestroyView can remove the very instance that was added to the cache.
     */
    private var homeCompanyChangedListener: WeakContainerCallback? = null
    private var companyItemView: HomeCompanyItemView? = null
    private var backupServerLayout: CommonAddressBackupServerLayout? = null
    private var homeItemView: HomeCompanyItemView? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called by an item that has no address yet; itemType is 3 for home and 4 for company, as
     * bound in onCreateView.
     */
    override fun onClickToSet(itemType: Int) {
        AddressLogger.debug(TAG, "onClickToSet() itemType== $itemType")
        // The false flag and the set-success message go with first-time setting, against true and
        // the modify-success message in the revise path.
        presenter?.goToSelectPoi(hostActivity.activity(), itemType, false, R.string.poi_one_address_set_success)
    }

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)
        val view = inflate.inflate(R.layout.commute_container_common_address, parent)
        homeItemView = view.findViewById(R.id.home_company_item_home_view)
        // The numbers passed here come back as itemType in onClickToSet and onClickMenu, where 3
        // picks the home strings and anything else the company strings.
        homeItemView?.bindListener(3, this)
        companyItemView = view.findViewById(R.id.home_company_item_company_view)
        companyItemView?.bindListener(4, this)
        // The switch listener reads the current state at click time and hands it to
        // onClickBackupSwitch.
        backupServerLayout = view.findViewById<CommonAddressBackupServerLayout?>(R.id.home_company_item_backup_server_view)
            ?.apply { setOnSwitchClickListener { onClickBackupSwitch(isBackupServerSwitchOn()) } }
        presenter = CommonAddressPresenter(this, parent.context, addressParam)
        homeCompanyChangedListener = WeakContainerCallback(this)
        // 监听常用地址缓存的变更
        PoiManager.getInstance(parent.context.applicationContext).commonPoiCache.addListener(homeCompanyChangedListener)
    }

    override fun close() {
        hostActivity.close()
    }

    /**
     * Builds a two-item sheet: revise reopens POI selection with the revise flag set, delete asks
     * the presenter to remove that item; each closes the sheet afterwards.
     */
    override fun onClickMenu(itemType: Int) {
        AddressLogger.debug(TAG, "onClickMenu() itemType== $itemType")
        ActionSheet.Builder()
            .setFirstItem(if (itemType == 3) R.string.revise_home_address else R.string.revise_company_address)
            .setSecondItem(if (itemType == 3) R.string.delete_home_address else R.string.delete_company_address)
            .setItemClickListener(object : ActionSheet.ItemClickListener {
                override fun onDeleteClick(dialog: DialogFragment) {
                    presenter?.deleteHomeCompany(itemType)
                    dialog.dismiss()
                }

                override fun onReviseClick(dialog: DialogFragment) {
                    presenter?.goToSelectPoi(hostActivity.activity(), itemType, true, R.string.poi_one_address_modify_success)
                    dialog.dismiss()
                }
            })
            .build()
            .show(hostActivity.supportFragmentManager, "revise_home_company_tag")
    }

    override fun updateBackupServerSwitch(switch: Boolean) {
        AddressLogger.debug(TAG, "updateBackupServerSwitch() switch== $switch")
        backupServerLayout?.setBackupServerSwitch(switch)
    }

    override fun updateCompanyView(companyPoi: RpcCommonPoi?) {
        AddressLogger.debug(TAG, "updateCompanyView() displayName== ${companyPoi?.displayName}")
        companyItemView?.setPoi(companyPoi)
    }

    override fun updateHomeView(homePoi: RpcCommonPoi?) {
        AddressLogger.debug(TAG, "updateHomeView() displayName== ${homePoi?.displayName}")
        homeItemView?.setPoi(homePoi)
    }

    override fun onBackupServerSwitchChanged(success: Boolean) {
        hostActivity.setBackupServerSwitch(this, success)
    }

    /**
     * Asymmetric: when the switch reports on, nothing changes until the user confirms, which then
     * sends false; when it reports off, true is sent at once.
     */
    private fun onClickBackupSwitch(switch: Boolean) {
        AddressLogger.debug(TAG, "onClickBackupSwitch() switch== $switch")
        if (switch) {
            showConfirmDialog()
        } else {
            presenter?.setBackupServer(true)
        }
    }

    private fun showConfirmDialog() {
        AddressLogger.debug(TAG, "showConfirmDialog()")
        // No dialog is shown if the backup layout was never found.
        backupServerLayout?.context?.applicationContext?.let {
            CommonDialog.Builder(it)
                .setTitle(it.getString(R.string.sync_dialog_title_msg))
                .setMessage(it.getString(R.string.sync_dialog_content_msg))
                .setNegativeButton(
                    it.getString(R.string.sync_dialog_cancel_msg),
                    { dialog, _ ->
                        dialog.dismiss()
                    }
                )
                .setPositiveButton(R.string.sync_dialog_ok_msg, { dialog, _ ->
                    dialog.dismiss()
                    // Only the positive button changes the setting; cancelling just dismisses, and
                    // setCancelable(false) stops a back press or outside touch from closing the
                    // dialog without a choice.
                    presenter?.setBackupServer(false)
                })
                .setCancelable(false)
                .build()
                .show(hostActivity.supportFragmentManager, "sync_dialog_close_tag")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal the cache would keep calling a dead container; the field is cleared
        // afterwards so the listener is not reused.
        PoiManager.getInstance(hostActivity.activity().applicationContext).commonPoiCache.removeListener(homeCompanyChangedListener)
        homeCompanyChangedListener = null
    }

    override fun finish() {
        hostActivity.finish()
    }

    override fun setLoading(cancelable: Boolean) {
        hostActivity.showLoading(cancelable)
    }

    /**
     * Always consumes the back press and leaves reloading the addresses, and any closing, to the
     * presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter?.getCommonAddress()
        return true
    }

    /**
     * 变更的常用地址监听器
     */
    class WeakContainerCallback(container: CommonAddressContainer) : PoiChangeListener {

        /**
         * A weak reference lets the container be collected while still registered; every callback
         * then does nothing once get() returns null.
         */
        private val weakReference: WeakReference<CommonAddressContainer> = WeakReference(container)

        override fun onCompanyPoiCleared() {
            weakReference.get()?.updateCompanyView(null)
        }

        override fun onHomePoiChanged(homePoi: RpcPoi?) {
            weakReference.get()?.updateHomeView(PoiConverter.toCommonPoi(homePoi))
        }

        override fun onCompanyPoiChanged(companyPoi: RpcPoi?) {
            weakReference.get()?.updateCompanyView(PoiConverter.toCommonPoi(companyPoi))
        }

        /**
         * Both items are refreshed, converting each RpcPoi to the common POI type; a null POI
         * clears that item, just like the cleared callbacks.
         */
        override fun onPoisChanged(homePoi: RpcPoi?, companyPoi: RpcPoi?) {
            weakReference.get()?.updateHomeView(PoiConverter.toCommonPoi(homePoi))
            weakReference.get()?.updateCompanyView(PoiConverter.toCommonPoi(companyPoi))
        }

        override fun onHomePoiCleared() {
            weakReference.get()?.updateHomeView(null)
        }

        override fun onPoisCleared() {
            weakReference.get()?.updateHomeView(null)
            weakReference.get()?.updateCompanyView(null)
        }

    }

    companion object {
        private const val TAG: String = "CommonAddressContainer"
    }
}

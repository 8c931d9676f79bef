/*
 * Fetches a trip's route and shows it in a single route dialog on the current top activity.
 * requestRoute shows a loading indicator, queries the route through TravelRequests and hides the
 * indicator in both callbacks. It then either opens the dialog or toasts the server message.
 * mDialogFragment is the shared state: showDialog refuses to open a second dialog while one is
 * showing, dismissDialog closes and clears it, and the dismiss listener clears it when the dialog
 * closes by any other path.
 */
package travelroute

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ToastUtils
import ol.TravelRouteDialogFragment
import travel.TravelRequests

object TravelRouteDialogManager {

    const val TAG = "TravelRouteDialogManager -> "

    /**
     * Holds the dialog last shown; null means none is tracked, so showDialog may create a new one.
     */
    private var mDialogFragment: TravelRouteDialogFragment? = null

    /**
     * 请求行程路线详情
     */
    @JvmStatic
    fun requestRoute(travelId: String?) {
        // An empty id stops here, before the loading indicator is shown, so there is nothing to
        // hide.
        if (TextUtil.isEmpty(travelId)) {
            return
        }
        LoadingManager.getInstance().showLoading()
        TravelRequests().queryRoute(
            travelId,
            object : NetRequestCallback<SFCQueryRouteResponse> {
                override fun onReceiveResponse(requestId: String?, response: SFCQueryRouteResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    // Both a non-null dialog model and errno 0 are required; for example, errno 0
                    // with no model still falls to the toast, which shows errmsg as returned,
                    // possibly null.
                    if (response?.getRouteDialogModel() != null && response.errno == 0) {
                        // travelId has passed the emptiness check, so toString hands the same text
                        // on.
                        showDialog(travelId.toString(), response.getRouteDialogModel())
                    } else {
                        ToastUtil.getInstance().showToast(response?.errmsg)
                    }
                }

                override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    ToastUtil.getInstance().showToast(response?.errmsg)
                }
            }
        )
    }

    /**
     * 关闭弹窗
     */
    @JvmStatic
    fun dismissDialog() {
        // Returns early only when a dialog is held but not showing, leaving the field as it is;
        // with no dialog held it falls through, where the ?. call skips dismiss and the field is
        // set to null again.
        if (mDialogFragment != null && (mDialogFragment == null || !mDialogFragment!!.isShowing)) {
            return
        }
        mDialogFragment?.dismiss()
        mDialogFragment = null
    }

    /**
     * 显示弹窗
     */
    private fun showDialog(travelId: String?, model: SFCRouteDialogModel?) {
        // 弹窗已展示，不需要展示
        if (mDialogFragment != null && mDialogFragment!!.isShowing) {
            LogHelper2.getLogger().printLog(TAG, "HomeDmcCenterDialogFragment isShowing")
            return
        }

        // topActivity 非法
        val topActivity: Activity? = BusinessApi.getInstance().getTopActivity()
        if (ToastUtils.isActivityInvalid(topActivity)) {
            LogHelper2.getLogger().printLog(TAG, "HomeDmcCenterDialogFragment topActivity is illegal")
            return
        }

        // topActivity 不是 FragmentActivity
        val activity: FragmentActivity? = if (topActivity is FragmentActivity) topActivity else null
        // 获取FragmentManager
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager == null) {
            LogHelper2.getLogger().printLog(TAG, "HomeDmcCenterDialogFragment topActivity not is FragmentActivity, or fragmentManager == null")
            return
        }

        // 创建弹窗
        val dialog = TravelRouteDialogFragment.newInstance(travelId, model)
        // Clearing the field on dismiss lets the next showDialog call pass the isShowing guard and
        // open a fresh dialog.
        dialog.setOnDismissListener(TravelRouteDismissListener())
        dialog.showDialog(fragmentManager)

        // The instance is stored only after showDialog has been called on it, so the guard at the
        // top sees this dialog on later calls.
        mDialogFragment = dialog

    }


    /**
     * Declared as a nested class of the object, so it writes the object's mDialogFragment directly
     * without holding a manager reference.
     */
    class TravelRouteDismissListener : TravelRouteDialogFragment.OnDismissListener {
        override fun onDismiss() {
            mDialogFragment = null
        }
    }

}

/*
 * Runs a microphone permission check through a headless fragment added to the activity's fragment
 * manager. requestPermission first checks RECORD_AUDIO. If it is missing, it attaches a fragment,
 * puts the optional card on the window's decor view and starts the system request, whose answer
 * arrives in onRequestPermissionsResult. showPermissionFragment instead attaches a fragment that
 * waits for a pause followed by a resume and then reads the permission again. Both paths end in
 * report, which delivers the answer once, removes the card and detaches the fragment.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

/**
 * 无界面的麦克风权限页：申请权限（申请时在页面顶部展示业务的悬浮说明卡片），
 * 或在用户从设置页返回时回报授权状态
 */
internal class MicPermissionCheckFragment : Fragment() {

    companion object {
        private const val TAG = "MicPermissionCheckFragment"
        /**
         * Request code for the RECORD_AUDIO request; a result with any other code is ignored.
         */
        private const val REQUEST_CODE = 0x4d49

        @JvmStatic
        fun hasPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
        }

        /**
         * Answers at once when granted; otherwise asks the system, with the card shown until the answer.
         */
        @JvmStatic
        fun requestPermission(
            scene: Int,
            activity: FragmentActivity,
            callback: MicPermissionCheckCallback,
            floatCardView: () -> View?
        ) {
            if (hasPermission(activity)) {
                callback.onPermissionGranted()
                return
            }
            // The fragment is committed synchronously before requestPermissions, because a
            // fragment that is not attached to its activity cannot request permissions.
            val fragment = attach(activity, callback)
            // The card goes up before the system dialog, so it is visible while the user decides;
            // a null view shows no card.
            fragment.showCard(floatCardView())
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE)
        }

        /**
         * Watches the page: when it comes back (from the system Settings) the state goes to the callback.
         */
        @JvmStatic
        fun showPermissionFragment(
            scene: Int,
            activity: FragmentActivity,
            callback: MicPermissionCheckCallback,
            logger: AudioRecordBizHolder.BizLogger
        ) {
            logger.info("$TAG -> wait for the page to come back, scene = $scene")
            // No request is made here. The watchResume flag alone makes onResume report after the
            // page has been paused and then resumed.
            attach(activity, callback).watchResume = true
        }

        private fun attach(activity: FragmentActivity, callback: MicPermissionCheckCallback): MicPermissionCheckFragment {
            val fragment = MicPermissionCheckFragment()
            fragment.callback = callback
            // commitNowAllowingStateLoss attaches the fragment at once and does not throw when the
            // activity's state is already saved.
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
            return fragment
        }
    }

    private var callback: MicPermissionCheckCallback? = null
    private var card: View? = null
    private var watchResume = false
    /**
     * Becomes true on the first pause. The resume that can follow right after attaching comes
     * before any pause, so it does not report.
     */
    private var paused = false

    private fun showCard(view: View?) {
        // The card is shown only when the fragment has an activity whose decor view is a
        // FrameLayout; otherwise no card appears.
        val root = activity?.window?.decorView as? FrameLayout ?: return
        if (view == null) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        root.addView(view)
        card = view
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (watchResume && paused) {
            report(hasPermission(requireContext()))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE) {
            // An empty result array, as after an interrupted request, counts as denied.
            report(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun report(granted: Boolean) {
        // Clearing the callback first makes report act once: a later resume or result returns here
        // without calling back.
        val callback = callback ?: return
        this.callback = null
        (card?.parent as? ViewGroup)?.removeView(card)
        card = null
        // The fragment removes itself before answering; allowing state loss avoids an exception
        // after the state is saved.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (granted) {
            callback.onPermissionGranted()
        } else {
            callback.onPermissionDenied()
        }
    }
}

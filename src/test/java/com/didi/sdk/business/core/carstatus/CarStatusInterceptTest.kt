/*
 * Tests the listeners and callbacks used when a change of online status is intercepted: the old
 * intercept dialog, the start-off and end-off callbacks, and the system alert. One activity, a
 * shown Dialog and its DialogController are shared by each test's listeners. Started activities
 * are read from the activity's shadow, where each nextStartedActivity call takes the next one or
 * gives null. End-off takes the driver offline only for intercept type 1, and state changes reach
 * a listener through GrowthSystemApi or ViewManager.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.GrowthSystemApi
import com.didi.sdk.business.api.StateDispatcher
import com.didi.sdk.business.view.ViewManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse
import com.didi.sdk.business.view.dialog.DialogController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarStatusInterceptTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val dialog = Dialog(activity).apply { show() }
    private val controller = DialogController(dialog)

    @Test
    fun oldInterceptDialogOpensTheChosenSideAndCloses() {
        // left_url is empty and right_url is set; confirm opens the left side and cancel the
        // right.
        val data = SetOnlineStatusResponse.SetOnlineStatusData().apply { left_url = ""; right_url = "https://h5.test/right" }
        OldInterceptDialogListener(data, controller, activity).onConfirm()
        // With an empty left URL, confirm opens nothing but still dismisses the dialog.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)
        OldInterceptDialogListener(data, controller, activity).cancel()
        // cancel opens the right URL, passed as the "url" extra.
        assertEquals("https://h5.test/right", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun endOffHappensOnlyForInterceptTypeOne() {
        // the growth-system page hears each change, and does so through the view manager once moved there
        val heard = mutableListOf<Int>()
        val page = object : StateDispatcher.WebEventListener {
            override fun onNewIntent(intent: Intent?) {}
            override fun onReceivedError(url: String?, errorCode: Int, description: String?) {}
            // Each state the page hears is recorded for the checks below.
            override fun onStateChanged(newState: Int) { heard += newState }
        }
        GrowthSystemApi.getInstance().register(page)
        // Starting off reports state 1 to pages registered with GrowthSystemApi.
        StartOffInterceptCallback().onSuccess(null, null, null)
        assertEquals(listOf(1), heard)
        GrowthSystemApi.getInstance().unregister(page)
        // The page moves from GrowthSystemApi to ViewManager; the second 1 below arrives only by
        // this route.
        ViewManager.getInstance().addListener(page)
        assertTrue(OnlineStateBusinessService.getInstance().isOnline)
        // Type 2 leaves the driver online.
        EndOffInterceptCallback(SetOnlineStatusResponse.InterceptData().apply { type = 2 }).onSuccess(null, null, null)
        assertTrue(OnlineStateBusinessService.getInstance().isOnline)
        EndOffInterceptCallback(SetOnlineStatusResponse.InterceptData().apply { type = 1 }).onSuccess(null, null, null)
        assertFalse(OnlineStateBusinessService.getInstance().isOnline)
        // One 1 comes from start-off and one from end-off type 1; type 2 sent nothing.
        assertEquals(listOf(1, 1), heard)
    }

    @Test
    fun systemAlertReportsCancelAsSuccessAndConfirmAsFailure() {
        val calls = mutableListOf<String>()
        val callback = object : DialogServiceProvider.Callback<Any?> {
            override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) { calls += "success" }
            override fun onFailure(dialogOrderId: String?, response: Any?, key: String?) { calls += "failure" }
        }
        val cancel = DialogServiceProvider.DialogInfo.DialogButtonInfo().apply { url = "https://h5.test/rules" }
        val confirm = DialogServiceProvider.DialogInfo.DialogButtonInfo()
        // The cancel button carries a URL and the confirm button has none.
        val listener = SystemInterceptAlertListener(confirm, callback, activity, controller, cancel)
        // cancel reports success and opens the rules URL; confirm reports failure and opens
        // nothing, as the null check below shows.
        listener.cancel()
        listener.onConfirm()
        assertEquals(listOf("success", "failure"), calls)
        assertEquals("https://h5.test/rules", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        // Only one activity was started in the whole test.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/*
 * Robolectric tests of AppUtils and AppFrontUtil. A simple dialog appears as a DialogFragment on
 * the page set up last. The app-fact, size, URL and text helpers give fixed results. installApk
 * starts an ACTION_VIEW intent for a file in the upgrade dir through the app's FileProvider.
 * bringAppToFront logs no failure while the process is marked cached.
 */
package com.didi.sdk.foundation.tools

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.DriverApiServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppHelpersTest {

    @Test
    fun simpleDialogShowsOnTheTopPage() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppUtils.showSimpleDialog("Upload failed")
        // Runs what is queued on the main looper, so the dialog fragment is added and shown before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag("DialogServiceManager") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun appFactsAndFormats() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(AppUtils.isMainProcess(app))
        assertEquals("Driver", AppUtils.getAppName(0))
        assertEquals("0B", AppUtils.formatFileSize(0))
        // 1536 bytes is 1.5 × 1024, shown with two decimals as 1.50KB. 2 × 1024 × 1024 gives
        // 2.00MB, and 0 is shown as 0B with no decimals.
        assertEquals("1.50KB", AppUtils.formatFileSize(1536))
        assertEquals("2.00MB", AppUtils.formatFileSize(2L * 1024 * 1024))
        assertTrue(AppUtils.isHttpUrl("https://a.b"))
        assertFalse(AppUtils.isHttpUrl("ftp://a.b"))
        assertFalse(AppUtils.hasRepeatedChars(""))
        assertNotNull(AppUtils.getNumberTypeface())
    }

    @Test
    fun installApkOpensTheUpgradeFileThroughTheAppsFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(AppUtils.getUpgradeDir(), "driver-2.apk").apply { writeText("apk") }
        AppUtils.installApk(app, apk.path)
        var install: Intent? = null
        // await idles the main looper every 20 ms for up to 10 s. Each pass drains the queue of
        // started activities and keeps the first ACTION_VIEW intent, skipping any others.
        DriverApiServer.await {
            install = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            install != null
        }
        // The URI joins the fileprovider authority, the upgrade path name and the apk's file name.
        assertEquals("content://com.peltelin.driver.fileprovider/upgrade/driver-2.apk", install!!.data.toString())
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun bringAppToFrontRaisesTheLivePageTaskWhenInBackground() {
        Robolectric.buildActivity(com.didi.sdk.foundation.map.HotMapActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        // Marks the app's process IMPORTANCE_CACHED so that bringAppToFront sees the app as being
        // in the background.
        val background = ActivityManager.RunningAppProcessInfo(app.applicationInfo.processName, 1, null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(background))
        AppFrontUtil.bringAppToFront()
        // The test passes only if neither failure message from bringActivityToFront was logged.
        assertTrue(ShadowLog.getLogs().none { it.msg == "bringActivityToFront fail" || it.msg.startsWith("failed to bringActivityToFront") })
    }
}

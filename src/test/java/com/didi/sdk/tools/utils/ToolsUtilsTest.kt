/*
 * Checks helpers from the tools utils package. The app's context holders must already be filled
 * with no setup in the test. Posting a Runnable or a Kotlin lambda on the main looper with
 * removeAndPostBy must leave a single pending run. The text and colour extensions must return a
 * fallback or null on bad input instead of throwing.
 */
package com.didi.sdk.tools.utils

import android.os.Looper
import com.didi.sdk.business.view.toast.ToastHelper
import com.didi.sdk.tools.utils.ktx.AppContextHolder
import com.didi.sdk.tools.utils.ktx.format
import com.didi.sdk.tools.utils.ktx.fullSpell
import com.didi.sdk.tools.utils.ktx.getString
import com.didi.sdk.tools.utils.ktx.parseColorOrDefault
import com.didi.sdk.tools.utils.ktx.toHexColorStr
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsUtilsTest {

    @Test
    fun toastInitCallbacksSetsUpToastAndResourceHelpersAtStart() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing in the test sets these, so they must already point at the application when the
        // test starts.
        assertSame(app, ToastHelper.getContext())
        assertSame(app, AppContextHolder.getAppContext())
        assertEquals(app.getString(R.string.background_tts_for_android_q), getString(R.string.background_tts_for_android_q))
    }

    @Test
    fun removeAndPostByKeepsOnePendingRun() {
        var runs = 0
        val task = Runnable { runs++ }
        // The second call removes the first pending post, so only one run happens.
        task.removeAndPostBy(100L)
        task.removeAndPostBy(100L)
        val none: Runnable? = null
        // On a null receiver the call returns null.
        assertNull(none.removeAndPostBy(0L))
        // 200 ms covers the 100 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals(1, runs)

        // A lambda is found again: posting it twice restarts the delay, and removing it cancels it.
        val lambda: () -> Unit = { runs++ }
        lambda.removeAndPostBy(100L)
        lambda.removeAndPostBy(100L)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals(2, runs)
        lambda.postBy(100L)
        // removeBy drops the pending post before its delay passes.
        lambda.removeBy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals(2, runs)
    }

    @Test
    fun textExtensionsFallBackInsteadOfThrowing() {
        assertEquals(7, "not-a-colour".parseColorOrDefault(7))
        assertEquals("#FF0000FF", 0xFF0000FF.toInt().toHexColorStr())
        // A "%d" pattern with a string argument gives null rather than an exception.
        assertNull("%d".format("x"))
        // With false only "ni" is expected; with true the whole text comes back, keeping the "!".
        assertEquals("ni", "你好".fullSpell(false))
        assertEquals("nihao!", "你好!".fullSpell(true))
        // Blank text yields null.
        assertNull("  ".fullSpell(true))
    }
}

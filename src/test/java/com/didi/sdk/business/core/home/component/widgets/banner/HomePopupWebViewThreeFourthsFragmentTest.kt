/*
 * Tests the three-quarter web popup fragment. Once added to an activity, it shows its web layout,
 * places its web view there loading the URL given to newInstance, and reports that URL as its
 * container name in the config SdkInitializer holds after WatermarkSdk.init. The test class
 * subscribes itself to EventBus so the close button's RefreshEvent lands in refreshes. A load
 * error swaps the web layout for the empty view.
 */
package com.didi.sdk.business.core.home.component.widgets.banner

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.component.widgets.growth_system.HomeHeaderGrowthSystemView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p90.WatermarkSdk
import x60.SdkInitializer

@RunWith(RobolectricTestRunner::class)
class HomePopupWebViewThreeFourthsFragmentTest {
    /**
     * Filled by onRefresh while this test is registered with EventBus.
     */
    private val refreshes = mutableListOf<HomeHeaderGrowthSystemView.RefreshEvent>()

    @Subscribe
    fun onRefresh(event: HomeHeaderGrowthSystemView.RefreshEvent) {
        refreshes += event
    }

    @Test
    fun popupShowsThePageAndClosingAsksTheHeaderToRefresh() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = HomePopupWebViewThreeFourthsFragment().newInstance("https://h5.driver.test/growth")
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        val root = popup.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_web_view)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.layout_empty_view)!!.visibility)
        // the web container's view sits in the popup's place and loads the popup's URL, its model's name
        assertSame(root.findViewById<View>(R.id.layout_web_view), popup.webView!!.parent)
        assertEquals("https://h5.driver.test/growth", shadowOf(popup.webView).lastLoadedUrl)
        WatermarkSdk.init(RuntimeEnvironment.getApplication())
        // containerName is read after init has set the config; for this popup it gives the loaded
        // URL.
        assertEquals("https://h5.driver.test/growth", SdkInitializer.config!!.containerName(popup))

        EventBus.getDefault().register(this)
        // Unregistering in finally keeps the default EventBus from holding this test object if an
        // assertion fails.
        try {
            root.findViewById<View>(R.id.iv_close)!!.performClick()
            // One click gives one RefreshEvent.
            assertEquals(1, refreshes.size)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun loadErrorShowsTheEmptyView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = HomePopupWebViewThreeFourthsFragment().newInstance("https://h5.driver.test/growth")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        // The code -2 and the text "offline" are passed as the error; this error flips the two
        // layouts.
        popup.onReceivedError("https://h5.driver.test/growth", -2, "offline")
        assertEquals(View.VISIBLE, popup.requireView().findViewById<View>(R.id.layout_empty_view)!!.visibility)
        assertEquals(View.GONE, popup.requireView().findViewById<View>(R.id.layout_web_view)!!.visibility)
    }
}

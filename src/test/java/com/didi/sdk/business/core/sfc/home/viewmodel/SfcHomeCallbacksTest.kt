/*
 * Calls the home-page network callbacks directly with hand-built response objects and checks what
 * each one posts to its view model. The callbacks post through the main looper, so
 * ShadowLooper.idleMainLooper runs before any LiveData value is read. The first case takes
 * SFCIndexCallback through success and then error, and PublishTravelCallback through failure. The
 * second case posts order-list success, order-list failure and business-area results through
 * SFCMatchOrderListViewModel.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SfcHomeCallbacksTest {

    @Test
    fun homeCallbacksPostSuccessAndFailureThroughTheViewModel() {
        val model = SFCHomeViewModel()
        val index = SFCIndexResponse().apply { data = SFCIndexResponse.Data().apply { travelId = "t1" } }
        // With errno left unset the response takes the success path. The same data object is
        // posted as the travel value, and the home state object itself is posted as load-finished;
        // assertSame checks both by identity.
        SFCIndexCallback(model).onReceiveResponse("1", index)
        ShadowLooper.idleMainLooper()
        assertSame(index.data, model.travelLiveData.value)
        assertSame(model.homeState, model.loadFinishedLiveData.value)

        // A non-zero errno takes the error path: cached index cleared, error and null travel posted.
        SFCIndexCallback(model).onReceiveResponse("2", SFCIndexResponse().apply { errno = 5 })
        ShadowLooper.idleMainLooper()
        assertEquals(true, model.errorLiveData.value)
        assertNull(model.homeState.indexData)
        assertNull(model.travelLiveData.value)

        // A failed publish with no message reports failure and toasts the fallback text.
        var outcome: Pair<Boolean, String>? = null
        // The lambda records the ok flag and the message. Errno 7 with no errmsg gives false with
        // an empty message, and 7 is also posted as the publish errno.
        PublishTravelCallback({ ok, msg -> outcome = ok to msg }, model)
            .onReceiveResponse("3", SFCPublishTravelResponse().apply { errno = 7 })
        ShadowLooper.idleMainLooper()
        assertEquals(false to "", outcome)
        assertEquals("Publishing the trip failed, please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(7, model.publishErrnoLiveData.value)
    }

    @Test
    fun orderListAndAreaCallbacksPostThroughTheMatchViewModel() {
        val model = SFCMatchOrderListViewModel()
        val orders = SFCOrderResponse()
        // The integer given to the callback is posted back paired with its result: 2 with the
        // orders on success, and 3 with the failed response on error.
        SfcOrderListCallback(model, 2).onReceiveResponse("1", orders)
        val failed = BaseNetResponse().apply { errno = 1 }
        SfcOrderListCallback(model, 3).onReceiveError("2", failed)
        val area = SFCBusinessAreaResponse().apply {
            content = SFCBusinessAreaResponse.Content().apply { this.area = listOf(SFCBusinessAreaResponse.Area()) }
        }
        BusinessAreaCallback(model).onReceiveResponse("3", area)
        // All three posts wait on the main looper, so a single idle flushes them before the
        // assertions.
        ShadowLooper.idleMainLooper()
        assertEquals(2 to orders, model.orderListLiveData.value)
        assertEquals(3 to failed, model.orderListFailLiveData.value)
        // The posted area list is the same list instance the response content holds.
        assertSame(area.content.area, model.getBusinessAreaLiveData().value)
    }
}

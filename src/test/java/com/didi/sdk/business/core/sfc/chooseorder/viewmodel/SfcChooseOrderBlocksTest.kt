/*
 * Drives the choose-order page block and the pre-cancel block against a local DriverApiServer
 * rule, which replays queued JSON answers in order and records each request query. Each block is a
 * suspend call run inside runBlocking. Its result lands on the view model's LiveData, so every
 * check first waits with DriverApiServer.await until the watched value changes. The city id and
 * coordinates come from the shared CityLocationHolder, which tearDown resets.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.foundation.net.DriverApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SfcChooseOrderBlocksTest {

    @get:Rule
    val server = DriverApiServer()

    /**
     * Resets the process-wide location holder; otherwise the city 7 and coordinates set by one
     * test would still be there in the next.
     */
    @After
    fun tearDown() = CityLocationHolder.getInstance().reset()

    @Test
    fun pageBlockPostsThePageOrDropsItOnFailure() {
        // City 7 at 1.5, 2.5 is what the first query must carry as city_id, lat and lng.
        CityLocationHolder.getInstance().update(7, 1.5, 2.5)
        server.answers.add("{\"errno\":0,\"data\":{\"title\":\"pick\"}}")
        // The second queued answer has a non-zero errno and serves the t2 call, which must clear
        // the page value to null.
        server.answers.add("{\"errno\":9,\"errmsg\":\"no travel\"}")
        val model = SFCChooseOrderViewModel()
        runBlocking { SfcChooseOrderPageBlock("t1", model)() }
        // Loading goes back to false once the answer is handled, so a non-null loading value shows
        // the first request has finished.
        DriverApiServer.await { model.loadingLiveData.value != null }
        assertEquals(false, model.loadingLiveData.value)
        assertEquals("pick", model.chooseOrderLiveData.value?.title)
        assertTrue(server.queries[0], server.queries[0].startsWith("/dGetSfcChooseOrderPage?") &&
                server.queries[0].contains("city_id=7&travel_id=t1&lat=1.5&lng=2.5"))

        runBlocking { SfcChooseOrderPageBlock("t2", model)() }
        DriverApiServer.await { model.chooseOrderLiveData.value == null }
        assertNull(model.chooseOrderLiveData.value)
    }

    @Test
    fun networkErrorEndsLoading() {
        // A 500 status takes the network-error path, and loading must still end as false even
        // though no page data arrives.
        server.status = 500
        val model = SFCChooseOrderViewModel()
        runBlocking { SfcChooseOrderPageBlock("t4", model)() }
        DriverApiServer.await { model.loadingLiveData.value != null }
        assertEquals(false, model.loadingLiveData.value)
    }

    @Test
    fun preCancelBlockPostsTheInfo() {
        server.answers.add("{\"errno\":0,\"data\":{\"title\":\"cancel?\"}}")
        val model = SFCChooseOrderViewModel()
        runBlocking { PreCancelTravelInfoBlock("t3", model)() }
        DriverApiServer.await { model.preCancelInfoLiveData.value != null }
        assertEquals("cancel?", model.preCancelInfoLiveData.value?.title)
        assertTrue(server.queries[0], server.queries[0].startsWith("/dGetPreCancelTravelInfo?") && server.queries[0].contains("travel_id=t3"))
    }
}

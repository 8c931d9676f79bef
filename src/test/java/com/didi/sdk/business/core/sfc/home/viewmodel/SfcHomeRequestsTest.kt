/*
 * Sends the travel-status request and the strive-order check against a DriverApiServer rule and
 * records each callback as a string. awaitCalls polls until the list reaches a given count. Each
 * answer is therefore consumed before the next request goes out, and the queued answers match the
 * requests in order.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.foundation.net.DriverApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class SfcHomeRequestsTest {

    @get:Rule
    val server = DriverApiServer()
    /**
     * Synchronized so that callbacks from another thread can add entries while the test thread
     * reads the size.
     */
    private val calls = Collections.synchronizedList(ArrayList<String>())

    private fun awaitCalls(count: Int) = DriverApiServer.await { calls.size >= count }

    @Test
    fun travelStatusReportsTheStateAndClosesTheLoading() {
        server.answers.add("{\"errno\":0,\"data\":{\"status\":3}}")
        server.answers.add("{\"errno\":5,\"errmsg\":\"gone\"}")
        // Loading is shown first, so the check after the first callback proves the status request
        // closes it.
        LoadingManager.getInstance().showLoading()
        runBlocking { requestTravelStatus("t1") { ok, state, msg -> calls.add("$ok $state $msg") } }
        awaitCalls(1)
        assertFalse(LoadingManager.getInstance().isShowing)
        runBlocking { requestTravelStatus("t2") { ok, state, msg -> calls.add("$ok $state $msg") } }
        awaitCalls(2)
        // Success reports status 3 with a null message. Errno 5 reports false, a null state and
        // the errmsg gone.
        assertEquals(listOf("true 3 null", "false null gone"), calls)
        assertTrue(server.queries[0], server.queries[0].startsWith("/dCheckTravelStatus?") && server.queries[0].contains("travel_id=t1"))
    }

    @Test
    fun striveOrderCheckPassesOnlyOnErrnoZero() {
        server.answers.add("{\"errno\":0}")
        server.answers.add("{\"errno\":2,\"errmsg\":\"taken\"}")
        val model = SFCMatchOrderListViewModel()
        runBlocking { model.checkStriveOrder("o1") { calls.add("o1 $it") } }
        awaitCalls(1)
        runBlocking { model.checkStriveOrder("o2") { calls.add("o2 $it") } }
        awaitCalls(2)
        assertEquals(listOf("o1 true", "o2 false"), calls)
        // The order id goes out as the oid query parameter, and the second recorded query belongs
        // to o2.
        assertTrue(server.queries[1], server.queries[1].contains("oid=o2"))
    }
}

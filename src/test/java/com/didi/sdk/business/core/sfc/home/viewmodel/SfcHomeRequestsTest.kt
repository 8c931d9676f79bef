package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class SfcHomeRequestsTest {

    private lateinit var server: HttpServer
    private val queries = Collections.synchronizedList(ArrayList<String>())
    private val answers = Collections.synchronizedList(ArrayList<String>())
    private val calls = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            queries.add(exchange.requestURI.path + "?" + exchange.requestURI.query)
            val body = answers.removeAt(0).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        System.setProperty("netrequest.baseUrl", "http://127.0.0.1:" + server.address.port + "/")
    }

    @After
    fun tearDown() {
        System.clearProperty("netrequest.baseUrl")
        server.stop(0)
    }

    private fun awaitCalls(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (calls.size < count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun travelStatusReportsTheStateAndClosesTheLoading() {
        answers.add("{\"errno\":0,\"data\":{\"status\":3}}")
        answers.add("{\"errno\":5,\"errmsg\":\"gone\"}")
        LoadingManager.getInstance().showLoading()
        runBlocking { requestTravelStatus("t1") { ok, state, msg -> calls.add("$ok $state $msg") } }
        awaitCalls(1)
        assertFalse(LoadingManager.getInstance().isShowing)
        runBlocking { requestTravelStatus("t2") { ok, state, msg -> calls.add("$ok $state $msg") } }
        awaitCalls(2)
        assertEquals(listOf("true 3 null", "false null gone"), calls)
        assertTrue(queries[0], queries[0].startsWith("/dCheckTravelStatus?") && queries[0].contains("travel_id=t1"))
    }

    @Test
    fun striveOrderCheckPassesOnlyOnErrnoZero() {
        answers.add("{\"errno\":0}")
        answers.add("{\"errno\":2,\"errmsg\":\"taken\"}")
        val model = SFCMatchOrderListViewModel()
        runBlocking { model.checkStriveOrder("o1") { calls.add("o1 $it") } }
        awaitCalls(1)
        runBlocking { model.checkStriveOrder("o2") { calls.add("o2 $it") } }
        awaitCalls(2)
        assertEquals(listOf("o1 true", "o2 false"), calls)
        assertTrue(queries[1], queries[1].contains("oid=o2"))
    }
}

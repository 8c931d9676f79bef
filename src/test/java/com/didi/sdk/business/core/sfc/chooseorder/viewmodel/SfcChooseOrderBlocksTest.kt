package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.CityLocationHolder
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class SfcChooseOrderBlocksTest {

    private lateinit var server: HttpServer
    private val queries = Collections.synchronizedList(ArrayList<String>())
    private val answers = Collections.synchronizedList(ArrayList<String>())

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
        CityLocationHolder.getInstance().reset()
        server.stop(0)
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun pageBlockPostsThePageOrDropsItOnFailure() {
        CityLocationHolder.getInstance().update(7, 1.5, 2.5)
        answers.add("{\"errno\":0,\"data\":{\"title\":\"pick\"}}")
        answers.add("{\"errno\":9,\"errmsg\":\"no travel\"}")
        val model = SFCChooseOrderViewModel()
        runBlocking { SfcChooseOrderPageBlock("t1", model)() }
        await { model.loadingLiveData.value != null }
        assertEquals(false, model.loadingLiveData.value)
        assertEquals("pick", model.chooseOrderLiveData.value?.title)
        assertTrue(queries[0], queries[0].startsWith("/dGetSfcChooseOrderPage?") &&
                queries[0].contains("city_id=7&travel_id=t1&lat=1.5&lng=2.5"))

        runBlocking { SfcChooseOrderPageBlock("t2", model)() }
        await { model.chooseOrderLiveData.value == null }
        assertNull(model.chooseOrderLiveData.value)
    }

    @Test
    fun preCancelBlockPostsTheInfo() {
        answers.add("{\"errno\":0,\"data\":{\"title\":\"cancel?\"}}")
        val model = SFCChooseOrderViewModel()
        runBlocking { PreCancelTravelInfoBlock("t3", model)() }
        await { model.preCancelInfoLiveData.value != null }
        assertEquals("cancel?", model.preCancelInfoLiveData.value?.title)
        assertTrue(queries[0], queries[0].startsWith("/dGetPreCancelTravelInfo?") && queries[0].contains("travel_id=t3"))
    }
}

package com.didi.sdk.business.config

import android.os.Looper
import com.didi.sdk.business.api.ConfigServiceProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonApiCallbackConfigTest {
    private val queries = LinkedBlockingQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/cb") {
            queries += it.requestURI.rawQuery ?: ""
            val body = "{\"errno\":0}".toByteArray()
            it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun info(vararg keys: String) = ConfigServiceProvider.ApiCallbackInfo().apply {
        callbackUrl = "http://127.0.0.1:${server.address.port}/cb"
        callbackParam = hashMapOf<String, Any>("scene" to "home").apply { keys.forEach { put(it, "") } }
    }

    @Test
    fun callbackIsSentWithTheDeclaredCityAndLocation() {
        CommonApiCallbackConfig.sendApiCallback(info("city_id", "lat", "lng"))
        val query = queries.poll(5, TimeUnit.SECONDS)!!
        assertEquals(mapOf("scene" to "home", "city_id" to "0", "lat" to "0.0", "lng" to "0.0"),
            query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun locationNeedsBothKeysAndAnEmptyUrlSendsNothing() {
        CommonApiCallbackConfig.sendApiCallback(info("lat"))
        assertEquals("scene=home&lat=", queries.poll(5, TimeUnit.SECONDS)!!.split("&").sorted().reversed().joinToString("&"))
        CommonApiCallbackConfig.sendApiCallback(ConfigServiceProvider.ApiCallbackInfo())
        CommonApiCallbackConfig.sendApiCallback(null)
        assertTrue(queries.poll(500, TimeUnit.MILLISECONDS) == null)
    }
}

/*
 * Tests that sending an API callback makes a request to its callbackUrl on a local
 * DriverApiServer, with the callbackParam entries as query pairs and some empty-valued keys filled
 * in by the sender. The info helper builds an ApiCallbackInfo whose extra keys start empty, and
 * query waits for the first recorded request and returns its query string.
 */
package com.didi.sdk.business.config

import android.os.Looper
import com.didi.sdk.business.api.ConfigServiceProvider
import com.didi.sdk.foundation.net.DriverApiServer
import com.didichuxing.bigdata.dp.locsdk.DIDILocation
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonApiCallbackConfigTest {
    @get:Rule
    val server = DriverApiServer()

    private fun info(vararg keys: String) = ConfigServiceProvider.ApiCallbackInfo().apply {
        callbackUrl = server.url("/cb")
        // Keys added here with "" values are the ones the sender may fill; scene keeps its own
        // value.
        callbackParam = hashMapOf<String, Any>("scene" to "home").apply { keys.forEach { put(it, "") } }
    }

    private fun query(): String {
        // The request is sent off the test thread, so this waits until the server has recorded
        // one.
        DriverApiServer.await { server.queries.isNotEmpty() }
        return server.queries[0].substringAfter("/cb?")
    }

    @Test
    fun callbackIsSentWithTheDeclaredCityAndLocation() {
        // the location SDK's last fix
        DIDILocationManager.getInstance(RuntimeEnvironment.getApplication())!!
            .onLocationChanged(DIDILocation(30.25, 120.5, 1L, "gps", "gps"))
        CommonApiCallbackConfig.sendApiCallback(info("city_id", "lat", "lng"))
        // city_id is sent as "0", and lat and lng come from the location fix set above.
        assertEquals(mapOf("scene" to "home", "city_id" to "0", "lat" to "30.25", "lng" to "120.5"),
            query().split("&").associate { it.substringBefore("=") to it.substringAfter("=") })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun locationNeedsBothKeysAndAnEmptyUrlSendsNothing() {
        CommonApiCallbackConfig.sendApiCallback(info("lat"))
        // With lat alone its value stays empty; sorting and then reversing puts scene first, which
        // fixes the string's order.
        assertEquals("scene=home&lat=", query().split("&").sorted().reversed().joinToString("&"))
        CommonApiCallbackConfig.sendApiCallback(ConfigServiceProvider.ApiCallbackInfo())
        CommonApiCallbackConfig.sendApiCallback(null)
        // The pause gives either call time to reach the server before the count is checked; the
        // count shows only the first request arrived.
        Thread.sleep(500)
        assertEquals(1, server.queries.size)
    }
}

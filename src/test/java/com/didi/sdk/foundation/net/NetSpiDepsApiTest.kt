/*
 * Robolectric tests of the network and passport dependency facades. NetSpiDepsApi must return the
 * running application, report a non-debuggable build, keep a key-value item across lookups by name
 * and show tips as toasts. The passport dependencies must share the toast service and report the
 * online environment key.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.foundation.passport.PassportSpiDepsRequestEnv
import com.didi.sdk.foundation.passport.PassportSpiDepsToastService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetSpiDepsApiTest {

    @Test
    fun facadeAnswersFromTheAppAndKeepsKvItems() {
        assertSame(RuntimeEnvironment.getApplication(), NetSpiDepsApi.getAppContext())
        assertFalse(NetSpiDepsApi.isDebuggable())
        // The value is written through one lookup and read through a second lookup with the same
        // key. The test passes only if the value is kept by key and not by the returned item
        // object.
        NetSpiDepsApi.getKvItem("net_host_override").putString("10.0.2.2")
        assertEquals("10.0.2.2", NetSpiDepsApi.getKvItem("net_host_override").getString(null))
        NetSpiDepsApi.showTips("network is slow")
        assertEquals("network is slow", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun passportDepsResolveTheSharedServices() {
        assertSame(ToastUtil.getInstance(), PassportSpiDepsToastService())
        PassportSpiDepsToastService().showToast("signed in")
        assertEquals("signed in", ShadowToast.getTextOfLatestToast())
        assertEquals("online", PassportSpiDepsRequestEnv().envKey)
    }
}

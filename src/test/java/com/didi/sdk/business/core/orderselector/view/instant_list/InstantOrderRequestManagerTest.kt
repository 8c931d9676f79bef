/*
 * Tests InstantOrderRequestManager, which fetches the instant order list from a local
 * DriverApiServer and grabs single orders, reporting through the callbacks built in manager().
 * Each callback appends one line to calls, and awaitCalls waits until enough lines exist. Only one
 * list fetch runs at a time: a request made while one is out is cancelled, and release frees the
 * slot without an answer. Grabs also need the owner to be started, and a list refresh during a
 * grab is cancelled.
 */
package com.didi.sdk.business.core.orderselector.view.instant_list

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.orderselector.model.InstantOrderListResponse
import com.didi.sdk.business.core.orderselector.view.InstantOrderListCallback
import com.didi.sdk.foundation.net.DriverApiServer
import orderapi.OrderStriver
import orderreq.ReqEnv
import orderreq.SecurityReportInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class InstantOrderRequestManagerTest {

    @get:Rule
    val server = DriverApiServer()
    /**
     * Synchronized because callbacks may run on network threads while the test reads the list.
     */
    private val calls = Collections.synchronizedList(ArrayList<String>())

    /**
     * The lambdas are read when a request is made: the owner decides whether a grab runs, and the
     * sort type is fixed at 2.
     */
    private fun manager(owner: LifecycleOwner?) = InstantOrderRequestManager(
        fetchLifecycleOwner = { owner },
        fetchTouchEvent = { SecurityReportInfo() },
        fetchSortType = { 2 },
        fetchDataCallback = object : InstantOrderListCallback<InstantOrderListResponse.OrderInfo> {
            override fun onStart(reqEnv: ReqEnv) { calls.add("start " + reqEnv.scene) }
            override fun onCancel(reqEnv: ReqEnv) { calls.add("cancel " + reqEnv.operationType) }
            override fun onNetError(reqEnv: ReqEnv) { calls.add("netError " + reqEnv.scene) }
            override fun onOrders(reqEnv: ReqEnv, orders: InstantOrderListResponse.OrderInfo) {
                calls.add("orders " + orders.broadOrders.map { it.mOid + "/" + it.mPullType })
            }
            override fun onEmpty(reqEnv: ReqEnv) { calls.add("empty " + reqEnv.scene) }
            override fun onDisable(reqEnv: ReqEnv, disableInfo: InstantOrderListResponse.DisableInfo) {
                calls.add("disable " + disableInfo.title)
            }
            override fun onStatus(reqEnv: ReqEnv, status: InstantOrderListResponse.OnlineStatusResponse) {
                calls.add("status " + status.status)
            }
        },
        grabOrderCallback = object : OrderStriver.GrabOrderCallback {
            override fun onGrabSuccess(order: BroadOrder) { calls.add("grabbed " + order.mOid) }
            override fun onGrabFail(order: BroadOrder, errno: Int, errmsg: String?) { calls.add("grabFail $errno") }
        })

    private fun awaitCalls(count: Int) = DriverApiServer.await { calls.size >= count }

    @Test
    fun firstInFetchesTheListAndStampsEachOrder() {
        // Two orders with only ids; the manager stamps each with pull type 4, shown as "o1/4".
        server.answers.add("{\"errno\":0,\"data\":{\"broad_order_info\":{\"broad_orders\":[{\"oid\":\"o1\"},{\"oid\":\"o2\"}]}}}")
        // A null owner is enough for list fetches; only grabOrder checks the owner.
        manager(null).requestOnFirstIn()
        awaitCalls(2)
        assertEquals(listOf("start FIRST_IN", "orders [o1/4, o2/4]"), calls)
        // The scene is sent in the query string.
        assertTrue(server.queries[0], server.queries[0].contains("scene=FIRST_IN"))
    }

    @Test
    fun oneFetchAtATimeAndAnswersByErrno() {
        val manager = manager(null)
        server.answers.add("{\"errno\":1,\"data\":{\"disable_info\":{\"title\":\"blocked\"}}}")
        manager.requestOnAutoRefresh()
        // A fetch is already out, so load-more is cancelled at once and never reaches the server.
        manager.requestOnLoadMore()
        awaitCalls(3)
        // errno 1 with disable_info is reported as disable, with its title.
        assertEquals(listOf("start REFRESH_AUTO", "cancel PULL_TO_LOAD_MORE", "disable blocked"), calls)

        // A later answer with another errno and no status is reported empty; the slot is free again.
        server.answers.add("{\"errno\":7}")
        manager.requestByTriggerFlag()
        awaitCalls(5)
        // The trigger-flag request uses the REFRESH_MANUAL scene, and errno 7 with no status is
        // reported as empty.
        assertEquals(listOf("start REFRESH_MANUAL", "empty REFRESH_MANUAL"), calls.subList(3, 5))
        // The cancelled load-more sent no query, so index 1 is the trigger-flag fetch, which
        // carries operate_type=2.
        assertTrue(server.queries[1], server.queries[1].contains("operate_type=2"))

        // A released fetch never answers and the next one may go out.
        manager.requestOnSortTypeChanged(1)
        // release drops the sort-change fetch with no answer callback, so the pull-to-refresh
        // fetch is not cancelled.
        manager.release()
        // With the server stopped, the pull-to-refresh fetch ends in netError.
        server.stop()
        manager.requestOnPullToRefresh()
        awaitCalls(8)
        // Both the sort change and pull-to-refresh start with the REFRESH_MANUAL scene.
        assertEquals(listOf("start REFRESH_MANUAL", "start REFRESH_MANUAL", "netError REFRESH_MANUAL"), calls.subList(5, 8))
    }

    @Test
    fun grabRunsOnlyForAStartedOwner() {
        val order = BroadOrder().apply { mOid = "o9" }
        // create() leaves the activity created but not started, so this grab sends no request.
        val created = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        manager(created).grabOrder(order, SecurityReportInfo())
        ShadowLooper.idleMainLooper()
        assertTrue(server.queries.isEmpty())

        val manager = manager(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        manager.grabOrder(order, SecurityReportInfo())
        // Striving stays true until the grab's answer arrives.
        assertTrue(manager.isStriving())
        // A list refresh during a grab is cancelled at once, with operation type AUTO_REFRESH.
        manager.requestOnAutoRefresh()
        awaitCalls(2)
        assertEquals(listOf("cancel AUTO_REFRESH", "grabbed o9"), calls)
        assertFalse(manager.isStriving())
        // The grab request names the selector tab and the order id.
        assertTrue(server.queries[0], server.queries[0].contains("grab?tab=HH_SELECTOR&oid=o9"))
    }
}

package com.didi.sdk.business.core.orderselector.view.instant_list

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.orderselector.model.InstantOrderListResponse
import com.didi.sdk.business.core.orderselector.view.InstantOrderListCallback
import com.sun.net.httpserver.HttpServer
import orderapi.OrderStriver
import orderreq.ReqEnv
import orderreq.SecurityReportInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class InstantOrderRequestManagerTest {

    private lateinit var server: HttpServer
    private val queries = Collections.synchronizedList(ArrayList<String>())
    private val answers = Collections.synchronizedList(ArrayList<String>())
    private val calls = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            queries.add(exchange.requestURI.path + "?" + exchange.requestURI.query)
            val body = (if (answers.isEmpty()) "{\"errno\":0}" else answers.removeAt(0)).toByteArray()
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

    private fun manager(owner: LifecycleOwner?) = InstantOrderRequestManager(
        fetchLifecycleOwner = { owner },
        fetchTouchEvent = { SecurityReportInfo() },
        fetchSortTYpe = { 2 },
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

    private fun awaitCalls(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (calls.size < count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun firstInFetchesTheListAndStampsEachOrder() {
        answers.add("{\"errno\":0,\"data\":{\"broad_order_info\":{\"broad_orders\":[{\"oid\":\"o1\"},{\"oid\":\"o2\"}]}}}")
        manager(null).requestOnFirstIn()
        awaitCalls(2)
        assertEquals(listOf("start FIRST_IN", "orders [o1/4, o2/4]"), calls)
        assertTrue(queries[0], queries[0].contains("scene=FIRST_IN"))
    }

    @Test
    fun oneFetchAtATimeAndAnswersByErrno() {
        val manager = manager(null)
        answers.add("{\"errno\":1,\"data\":{\"disable_info\":{\"title\":\"blocked\"}}}")
        manager.requestOnAutoRefresh()
        manager.requestOnLoadMore()
        awaitCalls(3)
        assertEquals(listOf("start REFRESH_AUTO", "cancel PULL_TO_LOAD_MORE", "disable blocked"), calls)

        // A later answer with another errno and no status is reported empty; the slot is free again.
        answers.add("{\"errno\":7}")
        manager.requestByTigerFlag()
        awaitCalls(5)
        assertEquals(listOf("start REFRESH_MANUAL", "empty REFRESH_MANUAL"), calls.subList(3, 5))
        assertTrue(queries[1], queries[1].contains("operate_type=2"))

        // A released fetch never answers and the next one may go out.
        manager.requestOnSortTypeChanged(1)
        manager.release()
        server.stop(0)
        manager.requestOnPullToRefresh()
        awaitCalls(8)
        assertEquals(listOf("start REFRESH_MANUAL", "start REFRESH_MANUAL", "netError REFRESH_MANUAL"), calls.subList(5, 8))
    }

    @Test
    fun grabRunsOnlyForAStartedOwner() {
        val order = BroadOrder().apply { mOid = "o9" }
        val created = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        manager(created).grabOrder(order, SecurityReportInfo())
        ShadowLooper.idleMainLooper()
        assertTrue(queries.isEmpty())

        val manager = manager(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        manager.grabOrder(order, SecurityReportInfo())
        assertTrue(manager.isStriving())
        manager.requestOnAutoRefresh()
        awaitCalls(2)
        assertEquals(listOf("cancel AUTO_REFRESH", "grabbed o9"), calls)
        assertFalse(manager.isStriving())
        assertTrue(queries[0], queries[0].contains("grab?tab=HH_SELECTOR&oid=o9"))
    }
}

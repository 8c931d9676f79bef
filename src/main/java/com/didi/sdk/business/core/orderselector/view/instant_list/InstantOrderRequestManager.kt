/*
 * Issues instant order list requests and order grabs, and allows only one list request at a time.
 * Each request method records a scene and builds a ReqEnv, then passes the cancelFetchIfBusy gate
 * before calling an api method. Every call hands over the one shared FetchDataListener, with its
 * reqEnv set to the current request. The tag returned by the api is kept in mRequestTag, which
 * blocks further fetches until the listener clears it. Grabbing goes through mOrderStriver, and
 * list fetches are refused while it is striving. requestByTriggerFlag replays a request based on
 * mLatestRequestScene, and release cancels both the pending request and the grab.
 */
package com.didi.sdk.business.core.orderselector.view.instant_list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.orderselector.constants.ErrorCode
import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.constants.RequestScene
import com.didi.sdk.business.core.orderselector.model.InstantOrderListResponse
import com.didi.sdk.business.core.orderselector.model.InstantOrderListResponse.OrderInfo
import com.didi.sdk.business.core.orderselector.view.InstantOrderListCallback
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.Schedulers
import com.didi.trackupload.sdk.utils.NetworkUtil
import orderapi.OrderSelectorApi
import orderapi.OrderStriver
import orderreq.ReqEnv
import orderreq.SecurityReportInfo
import kotlin.jvm.JvmOverloads

class InstantOrderRequestManager @JvmOverloads constructor(
    private val api: OrderSelectorApi = OrderSelectorApi(OrderTabType.HH_SELECTOR),
    //抢单时使用
    private val fetchLifecycleOwner: () -> LifecycleOwner?,
    //获取触摸事件相关信息，随请求传入api
    private val fetchTouchEvent:() -> SecurityReportInfo,
    //获取排序类型，随请求传入api
    private val fetchSortType:() -> Int,
    fetchDataCallback: InstantOrderListCallback<OrderInfo>,
    grabOrderCallback: OrderStriver.GrabOrderCallback
){
    companion object{
        private const val TAG = "InstantOrderRequestManager -> "
    }

    private val fetchDataCallback: InstantOrderListCallback<OrderInfo>
    private val grabOrderCallback: OrderStriver.GrabOrderCallback

    init {
        this.fetchDataCallback = fetchDataCallback
        this.grabOrderCallback = grabOrderCallback
    }

    //抢单中使用
    private var mOrderStriver: OrderStriver = OrderStriver(grabOrderCallback)
    //获取暨即单请求数据中使用
    private var mRequestListener = FetchDataListener(fetchDataCallback) { mRequestTag = null }
    //请求tag，用于request引用中使用
    private var mRequestTag: Any? = null

    /**
     * Only first-in, grab-failed, sort-changed, pull-refresh and auto-refresh requests assign
     * this, and load more does not. It starts as FIRST_IN, so calling requestByTriggerFlag before
     * any request issues a first-in request.
     */
    private var mLatestRequestScene = RequestScene.FIRST_IN


    fun isStriving() : Boolean{
        return mOrderStriver.isStriving()
    }

    /**
     * Clearing mRequestTag after cancelling means cancelFetchIfBusy no longer treats a request as
     * in flight.
     */
    fun release(){
        LogHelper2.getInstance().log(TAG, "release")
        //取消请求
        mRequestTag?.let {
            api.cancel(it)
            mRequestTag = null
        }
        //取消抢单
        mOrderStriver.release()
    }

    /**
     * Returns true when the caller must skip its request. The checks run in a fixed order: a
     * pending request wins over striving, and striving wins over a missing network. Only the
     * network case reports onNetError instead of onCancel. The false path has already fired
     * onStart, so the caller must send the request immediately afterwards.
     */
    private fun cancelFetchIfBusy(reqEnv: ReqEnv): Boolean {
        //请求未结束、抢单中或无网络时，不发起本次请求
        return if (mRequestTag != null) {
            LogHelper2.getInstance().log(TAG, "cancel fetchData (is fetching data)")
            fetchDataCallback?.onCancel(reqEnv)
            true
        } else if (mOrderStriver.isStriving()) {
            LogHelper2.getInstance().log(TAG, "cancel fetchData (is striving)")
            fetchDataCallback?.onCancel(reqEnv)
            true
        } else if (!NetworkUtil.isNetworkAvailable(BusinessApi.getInstance().appContext)) {
            LogHelper2.getInstance().log(TAG, "cancel fetchData (net err)")
            fetchDataCallback?.onNetError(reqEnv)
            true
        } else {
            fetchDataCallback?.onStart(reqEnv)
            false
        }
    }

    /**
     * Load more does not update mLatestRequestScene, so requestByTriggerFlag ignores it.
     */
    fun requestOnLoadMore() {
        val reqEnv = ReqEnv(RequestScene.REFRESH_MANUAL, OperationType.PULL_TO_LOAD_MORE)
        if (!cancelFetchIfBusy(reqEnv)) {
            LogHelper2.getInstance().log(TAG, "requestOnLoadMore2 " + " " + reqEnv.scene)

            // The shared listener is given this request's env just before sending. This only holds
            // because the gate allows one request at a time; an overlapping request would
            // overwrite reqEnv.
            mRequestTag = api.loadMore(reqEnv.scene, fetchSortType.invoke(),
                fetchTouchEvent.invoke(), mRequestListener.apply { this.reqEnv = reqEnv })
        }
    }

    fun getApiTag() : String {
        return api.tag
    }


    /**
     * The grab only runs if the lifecycle owner exists and is at least STARTED. Otherwise the
     * refusal is only logged, and grabOrderCallback is never reached.
     */
    fun grabOrder(broadOrder: BroadOrder, cheatModel: SecurityReportInfo) {
        LogHelper2.getInstance().log(TAG, "grabOrder")
        var lifecycleOwner = fetchLifecycleOwner?.invoke()
        if (lifecycleOwner != null && lifecycleOwner.lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED)) {
            mOrderStriver.grabOrder(lifecycleOwner, broadOrder, cheatModel, api, null)
        } else {
            LogHelper2.getInstance().log(TAG, "grabOrder fail, lifecycleOwner="
                    + lifecycleOwner + " currentState=" + lifecycleOwner?.lifecycle?.currentState)
        }
    }

    /**
     * The scene is recorded before the gate, so a refused request still changes what
     * requestByTriggerFlag replays. Here securityReportInfo is passed on as given, even when it is
     * null.
     */
    fun requestOnFirstIn(securityReportInfo: SecurityReportInfo? = null) {
        mLatestRequestScene = RequestScene.FIRST_IN
        val reqEnv = ReqEnv(mLatestRequestScene, OperationType.FIRST_IN)
        if (!cancelFetchIfBusy(reqEnv)) {
            LogHelper2.getInstance().log(TAG, "requestOnFirstIn2 " + " " + reqEnv.scene)
            mRequestTag =
                api.firstIn(reqEnv.scene, securityReportInfo, mRequestListener.apply { this.reqEnv = reqEnv })
        }
    }

    fun requestOnGrabFailed() {
        // Grab failure and auto refresh both record REFRESH_AUTO, so a later requestByTriggerFlag
        // issues a pull refresh.
        mLatestRequestScene = RequestScene.REFRESH_AUTO
        val reqEnv = ReqEnv(mLatestRequestScene, OperationType.ORDER_GRAB_FAIL)
        if (!cancelFetchIfBusy(reqEnv)) {
            LogHelper2.getInstance().log(TAG, "requestOnGrabFailed2 " + reqEnv.scene)
            // Unlike the other refreshes, a grab-failed request sends no touch information.
            mRequestTag = api.grabFailed(
                reqEnv.scene,
                fetchSortType.invoke(), mRequestListener.apply { this.reqEnv = reqEnv })
        }
    }

    fun requestOnSortTypeChanged(sortType: Int) {
        mLatestRequestScene = RequestScene.REFRESH_MANUAL
        val reqEnv = ReqEnv(mLatestRequestScene, OperationType.SORT_TYPE_CHANGED)
        if (!cancelFetchIfBusy(reqEnv)) {
            LogHelper2.getInstance().log(TAG, "requestOnSortTypeChanged2 " + sortType + " " + "  ~ " + " " + reqEnv.scene)
            mRequestTag = api.sortChanged(
                reqEnv.scene, sortType,
                fetchTouchEvent.invoke().apply {
                    // The operateType value is written into whatever object fetchTouchEvent
                    // returns, before it is sent.
                    operateType = 3
                }, mRequestListener.apply { this.reqEnv = reqEnv }
            )
        }
    }

    fun requestOnPullToRefresh(securityReportInfo: SecurityReportInfo? = null) {
        mLatestRequestScene = RequestScene.REFRESH_MANUAL
        val reqEnv = ReqEnv(mLatestRequestScene, OperationType.PULL_TO_REFRESH)
        if (!cancelFetchIfBusy(reqEnv)) {
            LogHelper2.getInstance().log(TAG, "requestOnPullToRefresh2 " + " " + reqEnv.scene)
            // When the caller supplies security info, as requestByTriggerFlag does, it is used
            // unchanged. Otherwise a fresh one is fetched and stamped with operateType 1.
            mRequestTag =
                api.pullToRefresh(reqEnv.scene, fetchSortType.invoke(), securityReportInfo ?: fetchTouchEvent.invoke().apply {
                    operateType = 1
                }, mRequestListener.apply { this.reqEnv = reqEnv })
        }
    }

    fun requestOnAutoRefresh() {
        mLatestRequestScene = RequestScene.REFRESH_AUTO
        val reqEnv = ReqEnv(mLatestRequestScene, OperationType.AUTO_REFRESH)
        if (!cancelFetchIfBusy(reqEnv)) {
            LogHelper2.getInstance().log(TAG, "requestOnAutoRefresh2 " + " " + reqEnv.scene)
            mRequestTag = api.autoRefresh(reqEnv.scene, fetchSortType.invoke(), mRequestListener.apply { this.reqEnv = reqEnv })
        }
    }

    /**
     * For example, after requestOnAutoRefresh the scene is REFRESH_AUTO, so the else branch runs
     * requestOnPullToRefresh with operateType 2 when the trigger was not a pull. That call then
     * records REFRESH_MANUAL.
     */
    fun requestByTriggerFlag(isTriggeredByPullRefresh: Boolean = false) {
        when (mLatestRequestScene) {
            RequestScene.FIRST_IN -> {
                requestOnFirstIn(
                    fetchTouchEvent.invoke().apply {
                        operateType = if (isTriggeredByPullRefresh) {
                            1
                        } else {
                            2
                        }
                    }
                )
            }

            else -> {
                requestOnPullToRefresh(
                    fetchTouchEvent.invoke().apply {
                        operateType = if (isTriggeredByPullRefresh) {
                            1
                        } else {
                            2
                        }
                    }
                )
            }
        }
    }

    /**
     * As a nested class it cannot reach the manager's mRequestTag, so the manager passes
     * resetReqTag in to clear it.
     */
    class FetchDataListener(callback: InstantOrderListCallback<OrderInfo>, val resetReqTag: () -> Unit ) :
        NetRequestCallback<InstantOrderListResponse> {
        /**
         * Every call site sets this through apply before sending. If a response arrived before any
         * assignment, the lateinit access would throw.
         */
        lateinit var reqEnv: ReqEnv
        var callback: InstantOrderListCallback<OrderInfo>

        init {
            this.callback = callback
        }

        override fun onReceiveResponse(id: String?, result: InstantOrderListResponse?) {
            // The result is handled in a task posted with zero delay. The tag is cleared first, so
            // a callback that starts a new request is not refused as still fetching.
            Schedulers.postDelayed({
                resetReqTag.invoke()
                // If result is null, errno is null and cannot equal either code. The else branch
                // then finds no status response and reports onEmpty.
                val errno = result?.errno
                if (errno == ErrorCode.SUCCESS.code) {
                    val data = result?.data
                    if (data != null) {
                        callback.onOrders(reqEnv, data.broadOrderInfo.apply {
                            broadOrders?.forEach {
                                // Each broad order is marked with pull type 4 before the list is
                                // handed over; a null broadOrders list is skipped.
                                it.mPullType = 4
                            }
                        })
                    } else {
                        callback.onEmpty(reqEnv)
                    }
                } else if (errno == ErrorCode.DISALLOW.code) {
                    // A disallowed response reports onDisable only when disableInfo is present,
                    // and onEmpty otherwise.
                    val disableInfo = result?.data?.disableInfo
                    if (disableInfo != null) {
                        callback.onDisable(reqEnv, disableInfo)
                    } else {
                        callback.onEmpty(reqEnv)
                    }
                } else {
                    // Any other errno reports onStatus when an online status response is present,
                    // and onEmpty otherwise.
                    val statusResponse = result?.data?.onlineStatusResponse
                    if (statusResponse != null) {
                        callback.onStatus(reqEnv, statusResponse)
                    } else {
                        callback.onEmpty(reqEnv)
                    }
                }

            }, 0)
        }

        /**
         * Any transport error clears the tag and reports onNetError, whatever the response
         * contains.
         */
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            Schedulers.postDelayed({
                resetReqTag.invoke()
                callback.onNetError(reqEnv)
            }, 0)
        }
    }
}

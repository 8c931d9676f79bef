/*
 * Drives a map page where a draggable search pin picks a drop-off point and a bottom confirm card
 * shows the address resolved for it. The constructor wires the card to a listener and a param,
 * then builds the pin with this page as its callback. Entry calls (initByEntrance, showRecPoi)
 * move the pin, and results come back through onAddressResultSuccess or onFetchAddressFailed. Both
 * paths end in handleAddressResult, which stores the current result, fills the card, shows a
 * bubble and may reframe the camera. Page show and hide slide the card in and out with
 * translationY animators, and a pending hide is cancelled on show.
 */
package com.sdk.address.address.confirm.search.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import interpolator.Interpolators
import com.didi.common.map.Map
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.Padding
import com.didi.sdk.map.common.base.CommonMapCallback
import com.didi.sdk.map.common.base.bubble.BubbleParams.OmegaParam
import com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.didi.sdk.util.MainThreadUtils
import com.sdk.address.address.confirm.search.SearchPin
import com.sdk.address.address.confirm.search.SearchView
import com.sdk.address.address.confirm.search.page.map.SearchPoiDataPair
import com.sdk.address.address.confirm.search.widget.SearchBottomLayout
import com.sdk.address.fastframe.CollectionUtils
import com.sdk.address.util.AddressUtils
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import app.anchor.SearchMapElementController
import dropoff.DropoffAddressHelper
import app.dropoff.DropoffMapPage
import com.sdk.address.util.AddressLogger
import mapsupport.MapLevelConfig as MapConfig
import mapsupport.PoiUtils

/**
 * Implements CommonMapCallback so the SearchPin can report address results and pin moves back to
 * this page; the card is kept as a property because padding reads and both card animations use it.
 */
class MapSearchPoiPage(
    mMap: Map,
    mPoiSelectParam: PoiSelectParam<*, *>,
    searchView: SearchView,
    private val mBottomConfirmCard: SearchBottomLayout,
    searchMapElementController: SearchMapElementController?
) : BaseSearchPage(mMap, mPoiSelectParam, searchView, searchMapElementController), CommonMapCallback {

    companion object {
        private const val TAG = "MapSearchPoiPage"
        private const val DEFAULT_BEST_VIEW_PADDING = 20
        /**
         * Mutable companion value shared by every instance; each constructor overwrites it with
         * 400dp in pixels, and animateCardIn starts the card that far below its rest position.
         */
        var cardDefaultHeight = 700
    }

    private var mSearchPin: SearchPin? = null
    private val mContext: Context

    private var curCommonAddressResult: CommonAddressResult? = null

    private val mOnDestinationBottomLayoutListener: SearchBottomLayout.OnDestinationBottomLayoutListener

    private var sugRecPoi: RpcPoi? = null
    /**
     * Starts at the base class's defaultBottomPadding and is replaced by the card's measured
     * height in updateBestViewPadding.
     */
    private var logoBottom = defaultBottomPadding
    /**
     * Held only so onPageShow can cancel a hide animation that is still running.
     */
    private var mHideAnimator: Animator? = null

    /**
     * mContext must be assigned before initSearchPin, which passes it to the SearchPin
     * constructor; the card receives mPoiSelectParam.clone() rather than the page's own instance.
     */
    init {
        cardDefaultHeight = AddressUtils.dpToPx(mBottomConfirmCard.getContext(), 400f)
        mContext = mBottomConfirmCard.getContext().getApplicationContext()
        mOnDestinationBottomLayoutListener = DestinationListener(
            searchView,
            mPoiSelectParam,
            this,
            mBottomConfirmCard
        )
        mBottomConfirmCard.setOnDestinationBottomLayoutListener(mOnDestinationBottomLayoutListener)
        mBottomConfirmCard.setPoiSelectParam(mPoiSelectParam.clone())
        initSearchPin()
    }

    /**
     * Returns the index in the result's poi list of the first entry whose base_info.poi_id equals
     * the chosen RpcPoi's poi_id. With ids [a, b, c] and chosen b, the result is 1. It returns -1
     * when the list is empty, the chosen poi or its base_info is null, or no id matches. The value
     * is sent as a string in the tracking call in handleAddressResult.
     */
    fun indexOfPoi(commonAddressResult: CommonAddressResult): Int {
        if (CollectionUtils.isEmpty(commonAddressResult.getPoiList())) {
            return -1
        }
        if (commonAddressResult.getRpcPoi() != null && commonAddressResult.getRpcPoi().base_info != null) {
            for (poi in commonAddressResult.getPoiList()) {
                if (poi.base_info != null && poi.base_info.poi_id == commonAddressResult.getRpcPoi().base_info.poi_id) {
                    return commonAddressResult.getPoiList().indexOf(poi)
                }
            }
        }
        return -1
    }

    /**
     * Moves the pin to the current result's coordinates using bestViewPadding and the controller's
     * best-view elements. The !! asserts throw if curCommonAddressResult or
     * searchMapElementController is null; it is reached only through doBestViewLater after
     * handleAddressResult has set the result.
     */
    private fun doBestView(source: String) {
        AddressLogger.info("MapSearchPoiPage", "doBestView...: " + bestViewPadding)
        mSearchPin?.moveTo(
            bestViewPadding,
            LatLng(curCommonAddressResult!!.getRpcPoi().base_info.lat, curCommonAddressResult!!.getRpcPoi().base_info.lng),
            searchMapElementController!!.getBestViewElements(), source
        )
    }

    /**
     * Recomputed on every read. Left and right are 20 raw pixels, top is 64dp plus 20 pixels, and
     * bottom is the card's guideBestViewCardHeight plus 95dp. At density 3, top is 192 + 20 = 212
     * and bottom is the card height + 285.
     */
    private val bestViewPadding: Padding
        private get() {
            val left: Int = DEFAULT_BEST_VIEW_PADDING
            val right: Int = DEFAULT_BEST_VIEW_PADDING
            val top = AddressUtils.dpToPx(mContext, 64f) + DEFAULT_BEST_VIEW_PADDING
            val bottom =
                mBottomConfirmCard!!.guideBestViewCardHeight + AddressUtils.dpToPx(mContext, DEFAULT_BEST_VIEW_PADDING + 75f)
            return Padding(left, top, right, bottom)
        }

    // progress runs from 0 to 100; only top and bottom are interpolated
    private fun animateBestViewPadding(
        fromPadding: Padding,
        toPadding: Padding,
        animation: ValueAnimator
    ) {
        // The cast holds because the animator is built with ValueAnimator.ofInt(0, 100).
        val progress = animation.getAnimatedValue() as Int
        // The multiply comes before the integer divide. Moving top from 100 to 300 at progress 50
        // gives 100 + 50 * 200 / 100 = 200. Left and right jump straight to the target values.
        val top = fromPadding.top + progress * (toPadding.top - fromPadding.top) / 100
        val bottom = fromPadding.bottom + progress * (toPadding.bottom - fromPadding.bottom) / 100
        mMap!!.setPadding(toPadding.left, top, toPadding.right, bottom)
    }

    /**
     * Prefers the search target address wrapped in a new RpcPoi, then the end poi when hasEndPoi
     * is true, and otherwise returns null.
     */
    private val targetPoi: RpcPoi?
        private get() {
            val searchTargetAddress = mPoiSelectParam.searchTargetAddress
            if (searchTargetAddress != null) {
                return RpcPoi(searchTargetAddress)
            }
            return if (mPoiSelectParam.hasEndPoi()) {
                mPoiSelectParam.endPoiAddressPair.rpcPoi
            } else null
        }

    private fun animateBestView() {
        val targetPadding: Padding = bestViewPadding
        val map = mMap
        // Animates only when the map has a view and padding and the bottom edge differs from the
        // target; a change in the top alone starts no animation.
        if (map != null && map.getMapView() != null && map.getPadding() != null
            && map.getPadding().bottom != targetPadding.bottom
        ) {
            // Captured once, so every frame of the 200 ms animation interpolates from the padding
            // at start, not from the previous frame.
            val currentPadding: Padding = map.getPadding()
            val animator: ValueAnimator = ValueAnimator.ofInt(0, 100)
            animator.setDuration(200)
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation -> animateBestViewPadding(currentPadding, targetPadding, animation) }
            )
            animator.start()
        }
    }

    private fun showBubble(commonPoiSelectBubble: CommonPoiSelectBubble?, adsorbLatLng: LatLng) {
        // Callers pass a bubble they have already null-checked, so the !! holds on the shown path.
        commonPoiSelectBubble!!.show(mMap, adsorbLatLng, false)
    }

    private fun disableConfirmButton() {
        mBottomConfirmCard.setConfirmButtonClickableAndEnable(false)
    }

    private fun scheduleBestView() {
        // Does nothing while the map page is not shown; otherwise the card height is read 100 ms
        // later on the main thread.
        if (!searchView.isMapPageShown()) return
        MainThreadUtils.postDelayed(Runnable { updateBestViewPadding() }, 100)
    }

    private fun updateBestViewPadding() {
        // Skipped while the search view reports searching. The padding passed is the card height
        // minus 6dp, with 8dp as the second argument.
        if (mMap != null && mMap!!.getCameraPosition() != null && mBottomConfirmCard != null && !searchView.isSearching()) {
            logoBottom = mBottomConfirmCard.getConfirmCardHeight()
            setMapPadding(
                logoBottom - PoiUtils.dpToPx(mBottomConfirmCard.getContext(), 6f),
                PoiUtils.dpToPx(mBottomConfirmCard.getContext(), 8f)
            )
        }
    }

    /**
     * Picks the start point from the entrance type. Top-tab entry uses the end pair if it is
     * valid, otherwise the start pair, and marks the entrance "rec_tab_head" only in the second
     * case. Suggestion and recommendation entry use the end pair's poi, remember it in sugRecPoi
     * and register it with the element controller.
     */
    public fun initByEntrance(searchTpcEntranceParam: PoiSelectParam<*, *>?, entranceType: String) {
        var detailEntrance = "default"
        // Unknown entrance types leave initLatLng null, so the pin is not moved and only the log
        // line runs.
        var initLatLng: LatLng? = null
        when (entranceType) {
            "top_tab_map_choose_t" -> {
                if (searchTpcEntranceParam?.endPoiAddressPair != null && searchTpcEntranceParam.endPoiAddressPair!!
                        .isValid()
                ) {
                    val rpcPoi = searchTpcEntranceParam.endPoiAddressPair!!.rpcPoi
                    initLatLng = LatLng(rpcPoi!!.base_info.lat, rpcPoi.base_info.lng)
                } else if (searchTpcEntranceParam?.startPoiAddressPair != null && searchTpcEntranceParam.startPoiAddressPair!!
                        .isValid()
                ) {
                    val rpcPoi = searchTpcEntranceParam.startPoiAddressPair!!.rpcPoi
                    initLatLng = LatLng(rpcPoi!!.base_info.lat, rpcPoi.base_info.lng)
                    detailEntrance = "rec_tab_head"
                }
            }

            "sug_map_choose_t", "rec_map_choose_t" -> {
                if ("sug_map_choose_t".equals(entranceType, ignoreCase = true)) {
                    detailEntrance = "sug_poi"
                } else {
                    detailEntrance = "rec_poi"
                }
                val rpcPoi = searchTpcEntranceParam?.endPoiAddressPair?.rpcPoi
                if (rpcPoi != null) {
                    sugRecPoi = rpcPoi
                    // The !! throws here when the page was built without an element controller.
                    searchMapElementController!!.setSearchPoiDataPair(
                        true,
                        SearchPoiDataPair.createSearchPoiDataPair(rpcPoi, "second_page_poi_type")
                    )
                    initLatLng = LatLng(
                        rpcPoi.base_info!!.lat,
                        rpcPoi.base_info!!.lng
                    )
                }
            }
        }
        AddressLogger.info("MapSearchPoiPage", "entranceType =$entranceType--initLatLng =$initLatLng")

        if (initLatLng != null) {
            // sugRecPoi is never cleared. On the top-tab path it may be null or still hold a poi
            // from an earlier entry.
            mSearchPin?.setRecPoi(sugRecPoi)
            mSearchPin?.setEntranceType(detailEntrance)
            // Coordinates are passed as GCJ-02, with the zoom taken from the "normal_maplevel"
            // best-view level.
            mSearchPin?.moveToLatLng(
                initLatLng,
                true,
                MapConfig.getBestViewLevel("normal_maplevel"),
                true,
                "gcj02"
            )
        }
    }

    /**
     * Uses the application context and registers this page as the pin's CommonMapCallback.
     */
    private fun initSearchPin() {
        mSearchPin = SearchPin(mContext, mMap)
        AddressUtils.log("MapSearchPoiPage", "initSearchPin()--(mSearchPin != null)" + (mSearchPin != null))
        mSearchPin?.setPoiSelectParam(mPoiSelectParam)
        mSearchPin?.setCallback(this)
    }

    /**
     * Same pin move as the suggestion path of initByEntrance, but the poi is not registered with
     * the element controller. operationFrom becomes the entrance type and may be null.
     */
    public fun showRecPoi(poi: RpcPoi, operationFrom: String?) {
        sugRecPoi = poi
        mSearchPin?.setEntranceType(operationFrom)
        mSearchPin?.setRecPoi(poi)
        mSearchPin?.moveToLatLng(
            LatLng(poi.base_info.lat, poi.base_info.lng), true,
            MapConfig.getBestViewLevel("normal_maplevel"), true,
            "gcj02"
        )
    }

    /**
     * Logs, then returns on a null result. It then tracks the move, schedules a padding update,
     * stores the result, fills the card and shows the bubble. Tracking needs getRpcPoi().base_info
     * to be non-null. The result is stored before doBestViewLater posts, so the posted doBestView
     * reads this result, or a newer one if another arrives first.
     */
    private fun handleAddressResult(commonAddressResult: CommonAddressResult?, source: String) {
        AddressLogger.info(
            TAG,
            source + ":onCommonAddressChanged--isDrag =" + mSearchPin!!.isDragging() + "--result=" + commonAddressResult
        )
        if (commonAddressResult == null) return
        DropoffMapPage.trackDropoffMove(
            mPoiSelectParam, commonAddressResult.getRpcPoi().base_info.poi_id,
            commonAddressResult.getRpcPoi().base_info.displayname,
            indexOfPoi(commonAddressResult).toString(),
            commonAddressResult.getActionType(),
            commonAddressResult.getOperationFrom(),
            commonAddressResult.getRpcPoi().searchId
        )
        scheduleBestView()
        curCommonAddressResult = commonAddressResult
        mBottomConfirmCard!!.showConfirmCard(mSearchPin!!.isDragging(), commonAddressResult)
        showDropOffBubble(commonAddressResult)
        mSearchPin!!.isDragging()
        // The camera is reframed only when operationFrom is "backend" or "none", compared without
        // case.
        if ("backend".equals(
                commonAddressResult.getOperationFrom(),
                ignoreCase = true
            ) || "none".equals(commonAddressResult.getOperationFrom(), ignoreCase = true)
        ) {
            doBestViewLater("handleAddressResult")
        }
    }

    /**
     * Re-enables the pin on every call. A bubble is shown only when all of these hold: the poi is
     * valid, extend_info has dropOffBubbleInfo, and the pin already holds a CommonPoiSelectBubble
     * overlay.
     */
    private fun showDropOffBubble(commonAddressResult: CommonAddressResult?) {
        var rpcPoi: RpcPoi? = null
        if (commonAddressResult != null) {
            rpcPoi = commonAddressResult!!.getRpcPoi()
        }
        mSearchPin?.setPinEnabled(true)
        if (rpcPoi != null && mSearchPin != null && rpcPoi.isValid()) {
            val extendInfo = rpcPoi.extend_info
            if (extendInfo != null) {
                val dropOffBubbleInfo = extendInfo.dropOffBubbleInfo
                if (dropOffBubbleInfo != null) {
                    val bubbleTopStr = dropOffBubbleInfo.bubbleTop
                    val bubbleBottomStr = dropOffBubbleInfo.bubbleBottom
                    val commonPoiSelectBubble =
                        mSearchPin?.getOverlay(CommonPoiSelectBubble::class.java) as CommonPoiSelectBubble?
                    if (commonPoiSelectBubble != null) {
                        //设置埋点参数
                        val omegaParam: OmegaParam = OmegaParam()
                        omegaParam.pageId = "dropoff_confirm"
                        commonPoiSelectBubble.setExtOmegaParam(omegaParam)
                        if (bubbleTopStr != null) {
                            commonPoiSelectBubble.setText(bubbleTopStr.content)
                                .setTextColor(bubbleTopStr.contentColor)
                        }
                        if (bubbleBottomStr != null) {
                            commonPoiSelectBubble.setTipsText(bubbleBottomStr.content)
                        }
                        if (bubbleBottomStr != null) {
                            // A non-empty contentColor wins. Otherwise the color of the first
                            // contentattribute entry is used if it is non-empty, and if neither
                            // applies the tips color is left unchanged.
                            if (!TextUtils.isEmpty(bubbleBottomStr.contentColor)) {
                                commonPoiSelectBubble.setTipsTextColor(bubbleBottomStr.contentColor)
                            } else if (!CollectionUtils.isEmpty(bubbleBottomStr.contentattribute)) {
                                val addressAttribute = bubbleBottomStr.contentattribute.get(0)
                                if (!TextUtils.isEmpty(addressAttribute!!.color)) {
                                    commonPoiSelectBubble.setTipsTextColor(addressAttribute!!.color)
                                }
                            }
                        }
                        val baseInfo = rpcPoi.base_info
                        val adsorbLatLng = LatLng(baseInfo!!.lat, baseInfo.lng)
                        // Clicks on a poi or a card-list poi wait 400 ms before the bubble shows.
                        // Other actions use 0, which is still posted and so runs on a later
                        // main-thread pass.
                        val delay =
                            if (("click_poi" == commonAddressResult?.getActionType() || "click_card_list_poi" == commonAddressResult?.getActionType())) 400 else 0
                        commonPoiSelectBubble.setShowRightArrow(false)
                        MainThreadUtils.postDelayed(object : Runnable {
                            override fun run() {
                                showBubble(commonPoiSelectBubble, adsorbLatLng)
                            }
                        }, delay.toLong())
                    }
                }
            }
        }
    }

    /**
     * Builds a fallback result from the pin's position, dragging state and sugRecPoi, then handles
     * it like a success tagged "onFetchAddressFailed". If the helper returns null,
     * handleAddressResult only logs.
     */
    override fun onFetchAddressFailed(latLng: LatLng, operationFrom: String) {
        curCommonAddressResult = DropoffAddressHelper.fetchAddress(
            mContext, mSearchPin!!.isDragging(), latLng,
            operationFrom, sugRecPoi
        )
        handleAddressResult(curCommonAddressResult, "onFetchAddressFailed")
    }

    /**
     * Posted, so the padding target is read on a later main-thread pass.
     */
    fun refreshBestView() {
        MainThreadUtils.post(object : Runnable {
            override fun run() {
                animateBestView()
            }
        })
    }

    override fun onAddressResultSuccess(commonAddressResult: CommonAddressResult) {
        handleAddressResult(commonAddressResult, "success")
    }

    override fun onAddressSelected(address: CommonAddressResult) {
    }

    /**
     * Returns 3 while the pin is being dragged, otherwise 2, including when no pin exists.
     */
    override fun getCardType(): Int {
        return if (mSearchPin != null && mSearchPin!!.isDragging()) {
            3
        } else 2
    }

    private fun doBestViewLater(source: String) {
        MainThreadUtils.post(object : Runnable {
            override fun run() {
                doBestView(source)
            }
        })
    }

    override fun getPageId(): String {
        return "SEARCH_POI_PAGE_ID"
    }

    /**
     * Resets map padding to the default. The hide animator's listeners are removed before cancel,
     * because cancel would otherwise run onAnimationEnd and hide the card again. The card is then
     * made visible and slid in.
     */
    override fun onPageShow(animation: Boolean) {
        mMap?.setCompassEnabled(false)
        mMap?.setScaleControlsEnabled(false)
        super.onPageShow(animation)
        setMapPadding(defaultBottomPadding, 0)
        mHideAnimator?.removeAllListeners()
        mHideAnimator?.cancel()
        mHideAnimator = null
        mBottomConfirmCard.setVisibility(View.VISIBLE)
        animateCardIn()
    }

    /**
     * Hides the pin and slides the card out; the card becomes GONE only when the animation ends.
     */
    override fun onPageHide() {
        super.onPageHide()
        mSearchPin?.hidePin()
        hideConfirmCard()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPageStop() {
        super.onPageStop()
    }

    /**
     * The confirm button starts disabled and the pin enabled each time the page starts.
     */
    override fun onPageStart() {
        disableConfirmButton()
        if (mSearchPin != null) {
            mSearchPin!!.setPinEnabled(true)
        }
    }

    /**
     * Each pin change disables the confirm button; the address that follows reaches the card
     * through handleAddressResult.
     */
    override fun onMapPinChanged(latLng: LatLng, operateFrom: String) {
        disableConfirmButton()
    }

    /**
     * Releases the pin after the base release; mSearchPin is not set to null afterwards.
     */
    override fun onPageRelease() {
        super.onPageRelease()
        if (mSearchPin != null) {
            mSearchPin!!.release()
        }
    }

    /**
     * Slides the card down by its current confirm-card height over 360 ms. At the end it resets
     * translationY to 0 before hiding the card and setting it GONE.
     */
    private fun hideConfirmCard() {
        val hideAnimator: Animator = ObjectAnimator.ofFloat(
            mBottomConfirmCard,
            "translationY",
            *floatArrayOf(0f, mBottomConfirmCard.getConfirmCardHeight().toFloat())
        )
        hideAnimator.setDuration(360)
        hideAnimator.interpolator = Interpolators.getInstance().getDecelerate()
        hideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {}
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                mBottomConfirmCard.setTranslationY(0f)
                mBottomConfirmCard.hideConfirmCard()
                mBottomConfirmCard.setVisibility(View.GONE)
            }
        })
        mHideAnimator = hideAnimator
        hideAnimator.start()
    }

    /**
     * Sets the offset before the 360 ms start delay, so the card stays below view during the
     * delay. It then slides up to rest over 360 ms.
     */
    private fun animateCardIn() {
        mBottomConfirmCard.setTranslationY(cardDefaultHeight.toFloat())
        val cardInAnimator: Animator = ObjectAnimator.ofFloat(
            mBottomConfirmCard,
            "translationY",
            *floatArrayOf(cardDefaultHeight.toFloat(), 0f)
        )
        cardInAnimator.setDuration(360)
        cardInAnimator.setStartDelay(360)
        cardInAnimator.setInterpolator(Interpolators.getInstance().getDecelerate())
        cardInAnimator.start()
    }
}

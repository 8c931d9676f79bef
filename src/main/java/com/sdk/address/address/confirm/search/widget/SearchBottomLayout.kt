/*
 * Bottom container that inflates a confirm-guide card and relays the card's events to one
 * OnDestinationBottomLayoutListener. The init block wires card state changes, slide offsets, the
 * confirm button and item clicks to that listener. Each relay reads the listener field when the
 * event fires, so the listener can be set or replaced after construction. Callers show the card
 * with an address result through showConfirmCard, which also re-enables the confirm button, and
 * hide it with hideConfirmCard.
 */
package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.address.address.confirm.search.card.SearchConfirmBottomGuideLayout
import com.sdk.address.address.confirm.search.card.SearchConfirmCardCallbacks
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

/**
 * 目的地控件
 */
class SearchBottomLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var destinationListener: OnDestinationBottomLayoutListener? = null


    private var  poiSelectParam: PoiSelectParam<*, *>? = null
    //确认卡片
    private val bottomGuideConfirmCard: SearchConfirmBottomGuideLayout


    /**
     * The height comes from the card's laid-out top and bottom edges, so this returns 0 before the
     * first layout pass.
     */
    fun getConfirmCardHeight(): Int {
        return bottomGuideConfirmCard.bottom - bottomGuideConfirmCard.top
    }

    val guideBestViewCardHeight: Int
        get() = bottomGuideConfirmCard.guideBestViewCardHeight


    fun setPoiSelectParam(mPoiSelectParam: PoiSelectParam<*, *>?) {
        poiSelectParam = mPoiSelectParam
    }

    fun setOnDestinationBottomLayoutListener(mOnDestinationBottomLayoutListener: OnDestinationBottomLayoutListener?) {
        destinationListener = mOnDestinationBottomLayoutListener
    }

    fun showConfirmCard(
        isDrag: Boolean,
        commonAddressResult: CommonAddressResult?
    ) {
        // The container is made visible as well, because a GONE parent would hide the card
        // whatever the card's own visibility is.
        visibility = VISIBLE
        bottomGuideConfirmCard.visibility = VISIBLE
        bottomGuideConfirmCard.updateAddressResult(commonAddressResult, isDrag)
        setConfirmButtonClickableAndEnable(true)

    }

    /**
     * Only the card is set to GONE; this container keeps the visibility that showConfirmCard gave
     * it.
     */
    fun hideConfirmCard() {
        bottomGuideConfirmCard.visibility = GONE
    }

    fun setConfirmButtonClickableAndEnable(clickableAndEnable: Boolean) {
        bottomGuideConfirmCard.setConfirmButtonClickableAndEnable(clickableAndEnable)
    }

    init {
        // Inflating with this as the root attaches the layout's views to this LinearLayout, which
        // lets findViewById find the card.
        LayoutInflater.from(context).inflate(R.layout.search_bottom_layout, this)
        bottomGuideConfirmCard =
            findViewById(R.id.search_guide_confirm_layout)
        bottomGuideConfirmCard.setBottomCardStateChangeListener(object :
            SearchConfirmBottomGuideLayout.BottomCardStateListener {
            override fun onStateChanged(oldState: Int, newState: Int, cardHeight: Int) {
                if (destinationListener != null) {
                    destinationListener!!.onStateChanged(oldState, newState, cardHeight)
                }
            }

            override fun onSlide(offset: Float) {
                if (destinationListener != null) {
                    destinationListener!!.onSlide(offset)
                }
            }
        })
        // The confirm button is looked up inside the card. On click it passes the card's current
        // confirmAddress to onConfirmPoi, whose parameter accepts null.
        bottomGuideConfirmCard.findViewById<View>(R.id.confirm_guide_destination)
            .setOnClickListener { v ->
                if (destinationListener != null) {
                    destinationListener!!.onConfirmPoi(bottomGuideConfirmCard.confirmAddress)
                }
            }
        bottomGuideConfirmCard.setItemClickListener(object :
            SearchConfirmCardCallbacks.ItemClickListener {
            override fun onItemClick(moduleName: RpcPoi?) {
                if (destinationListener != null) {
                    destinationListener!!.onPoiClick(moduleName)
                }
            }
        })
    }

    /**
     * Receives every event this layout relays from the confirm card. Its methods are called only
     * while a listener is set.
     */
    interface OnDestinationBottomLayoutListener {
        fun onPoiClick(poi: RpcPoi?)
        fun onConfirmPoi(poi: RpcPoi?)
        fun onStateChanged(
            oldState: Int,
            newState: Int,
            cardHeight: Int
        )
        fun onSlide(offset: Float)
    }
}

// Stand-in for the vendor address SDK's page of the search screen: the map, the picker parameters,
// the screen and its map elements, the map padding and the page life cycle.
package com.sdk.address.address.confirm.search.page

import app.anchor.SearchMapElementController
import com.didi.common.map.Map
import com.didi.sdk.map.common.base.CommonMapCallback
import com.sdk.address.address.confirm.search.SearchView
import com.sdk.poibase.PoiSelectParam

abstract class BaseSearchPage(
    val mMap: Map?,
    val mPoiSelectParam: PoiSelectParam<*, *>,
    val searchView: SearchView,
    val searchMapElementController: SearchMapElementController?
) : CommonMapCallback {

    /** Map bottom padding (px) while no card is laid out. */
    val defaultBottomPadding: Int =
        mMap?.let { (100 * it.context.resources.displayMetrics.density).toInt() } ?: 0

    var isPageShown = false
        private set

    abstract fun getPageId(): String

    abstract fun getCardType(): Int

    abstract fun onPageStart()

    fun setMapPadding(bottom: Int, top: Int) {
        mMap?.setPadding(0, top, 0, bottom)
    }

    open fun onCardHeightChanged(cardHeight: Int) {
        setMapPadding(cardHeight, mMap?.padding?.top ?: 0)
    }

    open fun onPageShow(animation: Boolean) {
        isPageShown = true
        searchView.mapPageShown = true
    }

    open fun onPageHide() {
        isPageShown = false
        searchView.mapPageShown = false
    }

    open fun onPageResume() {
    }

    open fun onPageStop() {
    }

    open fun onPageRelease() {
        isPageShown = false
    }
}

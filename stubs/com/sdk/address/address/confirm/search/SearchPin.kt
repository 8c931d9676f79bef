// Stand-in for the vendor address SDK's map pin: moving it moves the camera and asks for the
// address there; there is no geocoding server here, so the lookup reports a failure.
package com.sdk.address.address.confirm.search

import android.content.Context
import com.didi.common.map.Map
import com.didi.common.map.model.CameraUpdate
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.Padding
import com.didi.sdk.map.common.base.CommonMapCallback
import com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

class SearchPin(private val context: Context, private val map: Map?) {
    private var callback: CommonMapCallback? = null
    private var poiSelectParam: PoiSelectParam<*, *>? = null
    private val bubble = CommonPoiSelectBubble()
    var recPoi: RpcPoi? = null
        private set
    var entranceType: String? = null
        private set
    var pinEnabled = false
        private set
    var pinShown = false
        private set
    private val dragging = false

    fun setPoiSelectParam(param: PoiSelectParam<*, *>?) {
        poiSelectParam = param
    }

    fun setCallback(callback: CommonMapCallback?) {
        this.callback = callback
    }

    fun setRecPoi(poi: RpcPoi?) {
        recPoi = poi
    }

    fun setEntranceType(type: String?) {
        entranceType = type
    }

    fun setPinEnabled(enabled: Boolean) {
        pinEnabled = enabled
    }

    fun isDragging(): Boolean = dragging

    fun moveToLatLng(latLng: LatLng, animate: Boolean, level: Float, fetchAddress: Boolean, coordinateType: String) {
        pinShown = true
        map?.moveCamera(CameraUpdate(latLng, if (level.isNaN()) Double.NaN else level.toDouble()))
        val from = entranceType ?: "none"
        callback?.onMapPinChanged(latLng, from)
        callback?.onFetchAddressFailed(latLng, from)
    }

    fun moveTo(padding: Padding, latLng: LatLng, elements: List<LatLng>?, source: String) {
        map?.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        map?.moveCamera(CameraUpdate(latLng, Double.NaN))
    }

    fun getOverlay(type: Class<*>): Any? = if (type.isInstance(bubble)) bubble else null

    fun hidePin() {
        pinShown = false
        bubble.hide()
    }

    fun release() {
        hidePin()
        callback = null
    }
}

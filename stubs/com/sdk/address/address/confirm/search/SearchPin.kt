// Stand-in for the vendor address SDK's map pin: moving it moves the camera and asks the
// reverse-geocode server (through NetRequestManager) for the address there; a drag of the map
// under the pin asks for the address of the map's centre when the finger lifts.
package com.sdk.address.address.confirm.search

import android.content.Context
import android.view.MotionEvent
import com.didi.common.map.Map
import com.didi.common.map.model.CameraUpdate
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.Padding
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.map.common.base.CommonMapCallback
import com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.reversegeo.ReverseGeoResult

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
    /** The pin was last moved by a drag of the map: from the touch until it is next moved to a place. */
    private var dragging = false
    private var coordinateType = "gcj02"

    init {
        map?.mapView?.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> dragging = pinEnabled
                MotionEvent.ACTION_UP -> map.cameraPosition.target?.takeIf { dragging }?.let {
                    callback?.onMapPinChanged(it, DRAG)
                    fetchAddress(it, DRAG)
                }
            }
            dragging
        }
    }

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
        dragging = false
        this.coordinateType = coordinateType
        map?.moveCamera(CameraUpdate(latLng, if (level.isNaN()) Double.NaN else level.toDouble()))
        val from = entranceType ?: "none"
        callback?.onMapPinChanged(latLng, from)
        if (fetchAddress) {
            fetchAddress(latLng, from)
        }
    }

    /** The places at latLng, the first one the pin's address; no answer or no place fails. */
    private fun fetchAddress(latLng: LatLng, from: String) {
        val param = NetParam.Builder().path("poiservice/reversegeo")
            .addParam("lat", latLng.latitude).addParam("lng", latLng.longitude)
            .addParam("coordinate_type", coordinateType)
            .addQueryParameter("productid", poiSelectParam?.productid)
            .addQueryParameter("caller_id", poiSelectParam?.callerId)
            .build()
        NetRequestManager.getInstance().request(param, object : NetRequestCallback<ReverseGeoResult> {
            override fun onReceiveResponse(id: String?, response: ReverseGeoResult?) {
                val pois = response?.result?.takeIf { response.errno == 0 && it.firstOrNull()?.isValid == true }
                if (pois == null) {
                    onReceiveError(id, null)
                } else {
                    callback?.onAddressResultSuccess(CommonAddressResult(pois[0], pois, if (dragging) DRAG else "none", from))
                }
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                callback?.onFetchAddressFailed(latLng, from)
            }
        })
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
        map?.mapView?.setOnTouchListener(null)
        callback = null
    }

    private companion object {
        const val DRAG = "drag_map"
    }
}

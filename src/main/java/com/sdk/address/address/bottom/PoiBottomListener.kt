/*
 * Callbacks a bottom POI view uses to confirm an address, report child-item tracking data, and
 * show an address.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

interface PoiBottomListener{
    fun onAddressConfirm(address: RpcPoi)
    fun trackParameterForChild(isRec: Boolean ,address: RpcPoi , subRecSug :RpcRecSug.SubRecSug?, position: Int , subIndex:Int)
    fun showAddress(address: RpcPoi,callback:BottomCallback?)
}

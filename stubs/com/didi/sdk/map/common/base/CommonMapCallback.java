// Stand-in for the vendor map SDK's pin callbacks: the pin moved, its address came back or failed,
// or an address was picked.
package com.didi.sdk.map.common.base;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.CommonAddressResult;

public interface CommonMapCallback {
    void onMapPinChanged(LatLng latLng, String operateFrom);

    void onAddressResultSuccess(CommonAddressResult commonAddressResult);

    void onFetchAddressFailed(LatLng latLng, String operationFrom);

    void onAddressSelected(CommonAddressResult address);
}

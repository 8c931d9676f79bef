// Stand-in for the vendor map foundation's common-address management callback of the POI picker.
package com.didi.sdk.foundation.map.poi;

import com.sdk.poibase.PoiSelectParam;

public class AddressManagerCallbackImpl implements PoiSelectParam.IAddressManagerCallback {
}

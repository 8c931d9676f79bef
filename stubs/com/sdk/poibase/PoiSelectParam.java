// Stand-in for the vendor address SDK's parameters of the POI picker: the address parameters plus
// the start/end entries and how the picker shows itself.
package com.sdk.poibase;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;

public class PoiSelectParam<S, E> extends AddressParam<S, E> {
    public int isHomeAndCompanySet;
    public int toastTextRes;
    public String entrancePageId;
    public boolean showAddressSwitch = true;
    public CommonAddressControlType commonAddressControlType;
    public RpcPoi searchTargetAddress;
    public WayPointDataPair startPoiAddressPair;
    public WayPointDataPair endPoiAddressPair;

    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.isValid();
    }

    @Override
    public PoiSelectParam<S, E> clone() {
        return (PoiSelectParam<S, E>) super.clone();
    }

    /** The business that opened the page. */
    public String callerId;
}

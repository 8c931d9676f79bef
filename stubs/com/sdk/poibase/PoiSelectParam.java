// Stand-in for the vendor address SDK's parameters of the POI picker: the address parameters plus
// the start/end entries and how the picker shows itself.
package com.sdk.poibase;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class PoiSelectParam<S, E> extends AddressParam<S, E> {
    public int isHomeAndCompanySet;
    public int toastTextRes;
    public String entrancePageId;
    public boolean showAddressSwitch = true;
    public CommonAddressControlType commonAddressControlType;
    public RpcPoiBaseInfo searchTargetAddress;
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

    /** Opens the management of the user's common addresses from the picker. */
    public interface IAddressManagerCallback extends java.io.Serializable {
    }

    public IAddressManagerCallback managerCallback;
    public String searchHint;
    public String departure_time;
    public String order_type;
    public String mapType;
    public String coordinateType;
    public String accessKeyId;
    public String accKey;
    public String requesterType;
    public int city_id;
    public boolean showSelectCity;
    public boolean showAllCity;
    public boolean isDisplayTrafficReport;
    public boolean isShowWayPointNewGuidebubble;
    public boolean isDispalyDestinationMapEntranceV6;
    private java.util.List<E> cities;

    /** The cities the picker offers; null keeps its own list. */
    public void setCities(java.util.List<E> cities) {
        this.cities = cities;
    }

    public java.util.List<E> getCities() {
        return cities;
    }
}

// Stand-in for the vendor POI-select SDK's IDepartureParamModel: who is choosing a departure.
package com.didi.sdk.map.mappoiselect.extra;

public interface IDepartureParamModel {
    String getPassengerId();

    String getPhone();

    String getProduct();
}

// Stand-in for the vendor business SDK's map service contract: a point of interest on the map.
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    class Poi {
    }
}

// Stand-in for the vendor address SDK's search screen state: whether the map page is shown or a
// search runs, and the POI the user clicked or confirmed.
package com.sdk.address.address.confirm.search;

import com.sdk.poibase.model.RpcPoi;

public class SearchView {
    public boolean mapPageShown;
    public boolean searching;
    public RpcPoi clickedPoi;
    public RpcPoi confirmedPoi;

    public boolean isMapPageShown() {
        return mapPageShown;
    }

    public boolean isSearching() {
        return searching;
    }
}

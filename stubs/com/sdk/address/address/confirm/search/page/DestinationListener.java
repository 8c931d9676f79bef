// Stand-in for the vendor address SDK's confirm-card listener of the search map page: a clicked
// or confirmed POI goes to the search screen; a card change re-fits the map.
package com.sdk.address.address.confirm.search.page;

import com.sdk.address.address.confirm.search.SearchView;
import com.sdk.address.address.confirm.search.widget.SearchBottomLayout;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public class DestinationListener implements SearchBottomLayout.OnDestinationBottomLayoutListener {
    private final SearchView searchView;
    private final PoiSelectParam<?, ?> param;
    private final BaseSearchPage page;
    private final SearchBottomLayout bottomLayout;

    public DestinationListener(SearchView searchView, PoiSelectParam<?, ?> param, BaseSearchPage page, SearchBottomLayout bottomLayout) {
        this.searchView = searchView;
        this.param = param;
        this.page = page;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public void onPoiClick(RpcPoi poi) {
        searchView.clickedPoi = poi;
    }

    @Override
    public void onConfirmPoi(RpcPoi poi) {
        searchView.confirmedPoi = poi;
    }

    @Override
    public void onStateChanged(int oldState, int newState, int cardHeight) {
        page.onCardHeightChanged(cardHeight);
    }

    @Override
    public void onSlide(float offset) {
    }
}

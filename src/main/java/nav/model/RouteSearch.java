package nav.model;

import com.didi.navi.outer.navigation.SearchRouteResultWrapper;

/**
 * A route search and its listener.
 */
public interface RouteSearch {
    /**
     * As a member of an interface it is implicitly public and static.
     */
    interface RouteSearchListener {
        void onSearchStart();

        void onSearchCancel();

        void onSearchResult(SearchRouteResultWrapper result);
    }
}

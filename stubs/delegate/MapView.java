// Stand-in for the vendor common-map delegate MapView: a vendor's map, as a provider creates it,
// with its UI settings, projection and markers.
package delegate;

import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapView {
    UiSettings getUiSettings();

    Projection getProjection();

    Marker addMarker(MarkerOptions options) throws MapNotExistApiException;
}

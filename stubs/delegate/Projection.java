// Stand-in for the vendor common-map delegate Projection: the contract a map vendor's projection
// implements; the members are those the empty-map vendor implements.
package delegate;

import android.content.Context;
import android.graphics.PointF;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.VisibleRegion;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface Projection {
    LatLng fromScreenLocation(PointF pointF) throws MapNotExistApiException;
    PointF toScreenLocation(LatLng latLng) throws MapNotExistApiException;
    VisibleRegion getVisibleRegion() throws MapNotExistApiException;
    double metersPerPixel(double v) throws MapNotExistApiException;
}

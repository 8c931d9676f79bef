/*
 * Projection that maps every point to the origin: screen-to-geo and geo-to-screen both give (0,0),
 * the visible region has four identical (0,0) corners, and metersPerPixel is 0.
 */
package emptymap;

import android.content.Context;
import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.VisibleRegion;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import delegate.Projection;

public class EmptyProjection implements Projection {
    public EmptyProjection(String prov) {
    }

    @Override
    public LatLng fromScreenLocation(PointF pointF) throws MapNotExistApiException {
        return new LatLng(0,0);
    }

    @Override
    public PointF toScreenLocation(LatLng latLng) throws MapNotExistApiException {
        return new PointF(0,0);
    }

    @Override
    public VisibleRegion getVisibleRegion() throws MapNotExistApiException {
        return new VisibleRegion(new LatLng(0,0), new LatLng(0,0), new LatLng(0,0), new LatLng(0,0));
    }

    @Override
    public double metersPerPixel(double v) throws MapNotExistApiException {
        return 0;
    }

    /**
     * This second constructor also ignores its arguments, including the context.
     */
    public EmptyProjection(String prov, Context context) {
    }
}

/*
 * Shows an Android View as a map marker, placed at another marker's position, and reports that
 * marker's screen box through BubbleLayout. show captures the view into a bitmap, then creates the
 * marker on the first call and reuses it after that, changing only its position and icon.
 * removeMarker drops it so the next show builds a new one, while hideMarker and showMarker only
 * toggle visibility. Width and height come from the marker's icon bitmap. The anchor getters
 * project the marker onto the screen and subtract size times anchor fraction.
 */
package map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.map.Projection;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MapDescriptor;
import com.didi.nav.sdk.driver.startendcomp.Position;

import mapsupport.PoiUtils;

public class MarkerBubble implements BubbleLayout{

    /**
     * Null until the first show that succeeds and again after removeMarker; the visibility and
     * size methods do nothing or return 0 while it is null.
     */
    public Marker marker;
    /**
     * Applied only when the marker is created, so a marker updated by a later show keeps the
     * z-index it was created with.
     */
    public static final int MARKER_Z_INDEX = 98;
    /**
     * Set only through setPosition; show places the marker from the anchor marker, not from this
     * field.
     */
    public Position position;

    public Marker getMarker(){
        return this.marker;
    }

    /**
     * Returns without changing anything when the anchor is null, the map is missing or the capture
     * gives no bitmap; anchor 0.5, 0.5 centers the captured image on the anchor's position.
     */
    public void show(@NonNull Marker mkAnchor, @NonNull MapView mapView,
                     @NonNull View view, DidiMap.OnMarkerClickListener click){
        if(null == mkAnchor || mapView.getMap() == null){
            return;
        }
        // Capturing before touching the marker means a failed capture leaves an existing marker at
        // its old place with its old icon.
        Bitmap bitmap = PoiUtils.captureView(view);
        if (bitmap == null) {
            return;
        }
        DidiMap map = mapView.getMap();
        if (marker == null) {
            MarkerOptions options = new MarkerOptions();
            options.position(mkAnchor.getPosition()).anchor(0.5f,
                    0.5f).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .is3D(false)
                    .flat(false).zIndex(MARKER_Z_INDEX);
            marker = map.addMarker(options);
        } else {
            marker.setPosition(mkAnchor.getPosition());
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        // Made visible on every call, so a marker left hidden by hideMarker reappears; the
        // listener is replaced with the one passed in each time.
        marker.setVisible(true);
        marker.setOnClickListener(click);
    }

    /**
     * Removing and nulling the marker makes the next show build it again with fresh options.
     */
    public void removeMarker(@NonNull MapView mapView){
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    public void hideMarker() {
        if (marker != null) {
            marker.setVisible(false);
        }
    }

    public void showMarker() {
        if (marker != null) {
            marker.setVisible(true);
        }
    }



    @Override
    public float getWidth(Context context) {
        // Pixel width of the current icon bitmap, or 0 if the marker, its icon descriptor or the
        // bitmap is missing.
        if(null != marker){
            MapDescriptor mapDescriptor = marker.getOptions().getIcon();
            if(null != mapDescriptor){
                Bitmap bitmap = mapDescriptor.getBitmap(context);
                if(null != bitmap){
                    return bitmap.getWidth();
                }
            }
        }
        return 0f;
    }

    @Override
    public float getHeight(Context context) {
        if(null != marker){
            MapDescriptor mapDescriptor = marker.getOptions().getIcon();
            if(null != mapDescriptor){
                Bitmap bitmap = mapDescriptor.getBitmap(context);
                if(null != bitmap){
                    return bitmap.getHeight();
                }
            }
        }
        return 0f;
    }

    @Override
    public double getAnchorX(@NonNull MapView mapView) {
        DidiMap map = mapView.getMap();
        if(null == map){
            return 0.0d;
        }
        Projection mapProjection = map.getProjection();
        if(null == mapProjection){
            return 0.0d;
        }
        if(marker == null){
            return 0.0d;
        }
        // Example: marker projected to x 500, icon width 100, anchorU 0.5, offset x 10 gives 500 -
        // 50 + 10 = 460, the icon's left edge on screen.
        Point origin = mapProjection.toScreenLocation(marker.getPosition());
        PointF offset = marker.getOffset();
        if(null == origin){
            return 0.0d;
        }
        return origin.x - getWidth(mapView.getContext()) * marker.getOptions().getAnchorU() + offset.x;
    }

    @Override
    public double getAnchorY(@NonNull MapView mapView) {
        DidiMap map = mapView.getMap();
        if(null == map){
            return 0.0d;
        }
        Projection mapProjection = map.getProjection();
        if(null == mapProjection){
            return 0.0d;
        }
        if(marker == null){
            return 0.0d;
        }
        Point origin = mapProjection.toScreenLocation(marker.getPosition());
        PointF offset = marker.getOffset();
        if(null == origin){
            return 0.0d;
        }
        // Same as getAnchorX on the vertical axis: projected y minus height times anchorV plus
        // offset y gives the icon's top edge.
        return origin.y - getHeight(mapView.getContext()) * marker.getOptions().getAnchorV() + offset.y;
    }

    @Override
    public PointF getOffset() {
        if(null != marker){
            marker.getOffset();
        }
        return new PointF();
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }
}

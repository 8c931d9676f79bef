package map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.map.fifteenslwemy;
import com.didi.map.outer.model.fifteenfqjmdo_2;
import com.didi.map.outer.model.fifteenobtsdbd;
import com.didi.map.outer.model.fifteenpfrtm_2;
import com.didi.map.outer.model.fifteenptduecpz_2;
import com.didi.nav.sdk.driver.startendcomp.Position;

/**
 * Wraps a single map marker built from a rendered View. The marker is created lazily and then
 * reused.
 */
public class MarkerBubble implements BubbleLayout{

    public fifteenpfrtm_2 marker;
    public static final int MARKER_Z_INDEX = 98;
    public Position position;

    public fifteenpfrtm_2 getMarker(){
        return this.marker;
    }

    /**
     * Does nothing if the anchor is null, the map is missing, or the view cannot be turned into a
     * bitmap. Otherwise it creates the marker once, or moves the existing one and swaps its
     * bitmap. Either way it ends visible and carries the given click listener.
     */
    public void show(@NonNull fifteenpfrtm_2 mkAnchor, @NonNull MapView mapView,
                     @NonNull View view, DidiMap.fifteenuwebrbl_2 click){
        if(null == mkAnchor || mapView.getMap() == null){
            return;
        }
        Bitmap bitmap = BitmapUtil.fromView(view);
        if (bitmap == null) {
            return;
        }
        DidiMap map = mapView.getMap();
        if (marker == null) {
            fifteenobtsdbd options = new fifteenobtsdbd();
            // Centred on the anchor point (0.5, 0.5), not flat, drawn at MARKER_Z_INDEX.
            options.position(mkAnchor.getPosition()).fifteenmqlhkav(0.5f,
                    0.5f).fifteenpfrtm(fifteenfqjmdo_2.fifteenhmkhuhy(bitmap))
                    .fifteentlgjolb(false)
                    .flat(false).zIndex(MARKER_Z_INDEX);
            marker = map.g(options);
        } else {
            marker.setPosition(mkAnchor.getPosition());
            marker.fifteenwbmqjd(fifteenfqjmdo_2.fifteenhmkhuhy(bitmap));
        }
        marker.setVisible(true);
        marker.setOnClickListener(click);
    }

    /**
     * The marker is set to null so that the next show builds a new one.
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



    /**
     * Returns the pixel width of the marker's bitmap, or 0 when there is no marker, descriptor or
     * bitmap.
     */
    @Override
    public float getWidth(Context context) {
        if(null != marker){
            fifteenptduecpz_2 mapDescriptor = marker.getOptions().fifteenvjyyi();
            if(null != mapDescriptor){
                Bitmap bitmap = mapDescriptor.fifteengovbbsqe(context);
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
            fifteenptduecpz_2 mapDescriptor = marker.getOptions().fifteenvjyyi();
            if(null != mapDescriptor){
                Bitmap bitmap = mapDescriptor.fifteengovbbsqe(context);
                if(null != bitmap){
                    return bitmap.getHeight();
                }
            }
        }
        return 0f;
    }

    /**
     * Returns 0 when the map, projection, marker or screen point is unavailable. The result is the
     * screen x minus width times the options factor, plus the marker offset. Example: x 200, width
     * 100, factor 0.5, offset 0 gives 150.
     */
    @Override
    public double getAnchorX(@NonNull MapView mapView) {
        DidiMap map = mapView.getMap();
        if(null == map){
            return 0.0d;
        }
        fifteenslwemy mapProjection = map.x();
        if(null == mapProjection){
            return 0.0d;
        }
        if(marker == null){
            return 0.0d;
        }
        Point origin = mapProjection.fifteenhmkhuhy(marker.getPosition());
        PointF offset = marker.fifteensnczkl();
        if(null == origin){
            return 0.0d;
        }
        return origin.x - getWidth(mapView.getContext()) * marker.getOptions().fifteenwzitei() + offset.x;
    }

    /**
     * Same as getAnchorX, on the y axis, using the height.
     */
    @Override
    public double getAnchorY(@NonNull MapView mapView) {
        DidiMap map = mapView.getMap();
        if(null == map){
            return 0.0d;
        }
        fifteenslwemy mapProjection = map.x();
        if(null == mapProjection){
            return 0.0d;
        }
        if(marker == null){
            return 0.0d;
        }
        Point origin = mapProjection.fifteenhmkhuhy(marker.getPosition());
        PointF offset = marker.fifteensnczkl();
        if(null == origin){
            return 0.0d;
        }
        return origin.y - getHeight(mapView.getContext()) * marker.getOptions().fifteenhjrhv() + offset.y;
    }

    @Override
    public PointF getOffset() {
        if(null != marker){
            marker.fifteensnczkl();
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

/*
 * Declares the contract for one drawable map overlay: getters for its position, points, bounds,
 * alpha, z-index, type and priority, and setters that change how it is drawn. Points go in as
 * OverlayItem objects but come back from getPoints as LatLng values. Icon and title resource ids
 * need a Context.
 */
package app.map.overlay;

import android.content.Context;
import android.graphics.Rect;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface MapOverlay {
    float getAlpha();

    Rect getBounds();

    String getId();

    LatLng getPosition();

    List<LatLng> getPoints();

    Object getTag();

    int getTitleResId(Context context);

    int getZIndex();

    int getType();

    boolean isClickable();

    boolean isVisible();

    int getIconResId(Context context);

    void remove();

    void setAlpha(float alpha);

    void setColor(int color);

    void setOptions(OverlayOptions options);

    void setListener(Overlay.Listener listener);

    void setPoints(List<OverlayItem> items);

    void setPosition(LatLng position);

    void setVisible(boolean visible);

    void setWidth(int width);

    void setZIndex(int zIndex);

    int getPriority();
}

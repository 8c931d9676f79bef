// Stand-in for the vendor common-map Map: holds the camera (centre and zoom) of a map view; moves
// apply at once, animations land after their duration on the main thread. It also holds its map
// vendor and tells the vendor-change listeners when that changes; a vendor with a registered
// MapProvider (spiloader.ServiceFinder) gives the map its UI settings, projection and markers.
package com.didi.common.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import spiloader.ServiceFinder;

public class Map {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(null, 0);
    private Runnable pending;

    public Map(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public CameraPosition getMapStatus() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, Double.isNaN(update.zoom) ? camera.zoom : update.zoom);
    }

    public void animateCamera(final CameraUpdate update, int durationMs, final CancelableCallback callback) {
        stopAnimation();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                moveCamera(update);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        handler.postDelayed(pending, durationMs);
    }

    public void stopAnimation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnInfoWindowListener {
    }

    public interface OnInfoWindowClickListener {
    }

    public interface OnInfoWindowDragListener {
    }

    public interface OnInfoWindowShowListener {
    }

    public interface OnInfoWindowTouchListener {
    }

    public interface InfoWindowAdapter {
        enum Position {
            INFO_WINDOW, CONTENTS
        }
    }

    private MapVendor mapVendor = MapVendor.DIDI;
    /** The map of the vendor's provider; null for a vendor without one. */
    private delegate.MapView mapDelegate;
    private final java.util.List<OnMapVendorChangeListener> vendorListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public interface OnMapVendorChangeListener {
        void onMapVendorChanged(MapVendor mapVendor);
    }

    public void addMapVendorChangeListener(OnMapVendorChangeListener listener) {
        vendorListeners.add(listener);
    }

    public MapVendor getMapVendor() {
        return mapVendor;
    }

    public void setMapVendor(MapVendor vendor) {
        if (vendor != mapVendor) {
            mapVendor = vendor;
            mapDelegate = null;
            for (MapProvider provider : ServiceFinder.load(MapProvider.class)) {
                if (provider.getMapVendor() == vendor) {
                    mapDelegate = provider.createMap(context, vendor == MapVendor.AMAP);
                }
            }
            for (OnMapVendorChangeListener l : vendorListeners) {
                l.onMapVendorChanged(vendor);
            }
        }
    }

    private com.didi.common.map.model.Padding padding = new com.didi.common.map.model.Padding(0, 0, 0, 0);
    private android.view.View mapView;
    private boolean compassEnabled = true;

    public void setPadding(int left, int top, int right, int bottom) {
        padding = new com.didi.common.map.model.Padding(left, top, right, bottom);
    }

    public com.didi.common.map.model.Padding getPadding() {
        return padding;
    }

    /** The view the map draws into. */
    public android.view.View getMapView() {
        if (mapView == null) {
            mapView = new android.view.View(context);
        }
        return mapView;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
        try {
            if (mapDelegate != null) {
                mapDelegate.getUiSettings().setCompassEnabled(enabled);
            }
        } catch (MapNotExistApiException e) {
        }
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        try {
            if (mapDelegate != null) {
                mapDelegate.getUiSettings().setScaleControlsEnabled(enabled);
            }
        } catch (MapNotExistApiException e) {
        }
    }

    /** The vendor map's UI settings, projection and new markers; null for a vendor without a provider. */
    public delegate.UiSettings getUiSettings() {
        return mapDelegate == null ? null : mapDelegate.getUiSettings();
    }

    public delegate.Projection getProjection() {
        return mapDelegate == null ? null : mapDelegate.getProjection();
    }

    public delegate.Marker addMarker(MarkerOptions options) throws MapNotExistApiException {
        return mapDelegate == null ? null : mapDelegate.addMarker(options);
    }
}

/*
 * Defines the API of a location provider and hands out one shared implementation. getInstance()
 * lazily creates a DidiVDRLocationProvider using double-checked locking on the class, giving it
 * the application context rather than the caller's context. Callers feed it system locations,
 * tunnel status, link info and a session id, and read results through getLocation().
 */
package vdr.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didi.vdr.entity.FLPPosition;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didi.vdr.v2p.DidiVDRLocationProvider;

import java.util.Map;

public abstract class VdrLocationProvider {

    public static final int TUNNEL_STATUS_EXIT = 0;

    public static final int TUNNEL_STATUS_READY = 1;

    public static final int TUNNEL_STATUS_IN = 2;

    public static final int VDR_OUTPUT_STATUS_NO_OUTPUT = 0;

    public static final int VDR_OUTPUT_STATUS_SRC_GPS = 1;

    public static final int VDR_OUTPUT_STATUS_SRC_VDR = 2;

    public static final int VDR_OUTPUT_STATUS_FILTER = 3;

    public static final int VDR_OUTPUT_STATUS_SRC_INERTIAL = 4;

    public static final int VDR_OUTPUT_STATUS_SRC_FUSED = 5;

    public static VdrLocationProvider instance;

    public static final boolean FOR_DEBUG = false;

    /**
     * 初始化
     *
     * @return 返回初始化产生的VDR定位对象
     */
    public static VdrLocationProvider getInstance(Context context, Handler handler, boolean isLog) {
        // Only the first call's context and handler are used; later calls return the existing
        // instance unchanged.
        if (null == instance) {
            synchronized (VdrLocationProvider.class) {
                if (null == instance) {
                    instance = new DidiVDRLocationProvider(context.getApplicationContext(), handler);
                }
            }
        }

        return instance;
    }

    public abstract void setOutputStatus(int outputStatus);

    public abstract void start();

    public abstract boolean isRunning();

    public abstract void onSystemLocation(Location gpsLocation);

    public abstract void setTunnelStatus(int tunnelStatus);

    /**
     * Default returns null; an implementation that produces locations overrides it.
     */
    public DidiVDRLocation getLocation() {
        return null;
    }

    public abstract void setSessionId(String sessionId);

    public abstract void updateLinkInfo(VDRLinkInfo vdrLinkInfo);

    /**
     * Default ignores FLP positions, so overriding is optional.
     */
    public void onFlpPosition(FLPPosition flpPos) {

    }

    @Deprecated
    public abstract void setListener(VdrLocationListener listener);

    @Deprecated
    public abstract void setDebugInfo(boolean isDebug, Map<String, String> params);

    @Deprecated
    public abstract void setGeoPoints(GeoPoint[] geoPoints);

    public abstract void reset();
}

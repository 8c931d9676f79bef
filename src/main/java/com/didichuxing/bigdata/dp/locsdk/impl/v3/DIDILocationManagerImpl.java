/*
 * Implements the location manager as a process-wide singleton that sends callers' location
 * requests to a LocCenter, starting the underlying service on the first request and stopping it
 * when the last listener leaves. The public request and removal methods check their input on the
 * calling thread and then post the real work to the main thread. There, registerListener,
 * requestWrapperUpdates and unregisterListener change the shared running, locCenter and listener
 * state. One-shot requests are merged into a single resident request owned by internalListener,
 * whose first callback reaches every waiting caller and then resets. tryRecovery can tear the
 * LocCenter down, queue requests in pendingWrappers for a delay and replay them, optionally in
 * degrade mode, while the remaining methods forward settings, status checks, storage access and
 * fused-location switches to helper classes.
 */
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ddtaxi.common.tracesdk.TraceHelper;
import com.ddtaxi.common.tracesdk.TraceLogManager;
import com.didi.mapbizinterface.common.AppStateMonitor;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.bigdata.dp.locsdk.ApolloProxy;
import com.didichuxing.bigdata.dp.locsdk.Config;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.bigdata.dp.locsdk.DIDIScene;
import com.didichuxing.bigdata.dp.locsdk.DIDISceneHelper;
import com.didichuxing.bigdata.dp.locsdk.ErrInfo;
import com.didichuxing.bigdata.dp.locsdk.IDIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.LogHelper;
import com.didichuxing.bigdata.dp.locsdk.SensorMonitor;
import com.didichuxing.bigdata.dp.locsdk.Utils;
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.recover.LocRecoveryManager;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import appinfo.AppInfoUtils;

import navi.NaviConfig;

public class DIDILocationManagerImpl implements IDIDILocationManager, AppStateMonitor.OnAppStateChangedListener {
    /**
     * Static switch set only by enableMockLocation in this class.
     */
    public static boolean mockLocationEnabled = false;
    public static boolean driftEnabled = false;
    public final int schemaVersion = 1;
    public final Object lock = new Object();

    public static Context appContext;

    /**
     * Volatile so that the unlocked read in getInstance never sees a partly constructed instance.
     */
    public static volatile DIDILocationManagerImpl instance;

    public LocCenter locCenter = null;
    public TraceHelper navHelper = null;
    public boolean running = false;
    public boolean serviceStarted = false;
    /**
     * True until the first LocCenter is created; it is passed to that constructor and then
     * cleared, so later LocCenters are built with false.
     */
    public boolean firstStart = true;

    /**
     * Callers of requestLocationUpdateOnce waiting for a single result; emptied by
     * clearListenerState after each fan-out.
     */
    public HashSet<DIDILocationListener> listeners;
    public DIDILocationListener internalListener;
    /**
     * Shared resident, high-frequency option for the merged one-shot request; its bizToken
     * collects the refer of each waiting caller.
     */
    public DIDILocationUpdateOption updateOption;

    public static volatile long lastServiceStartTime; // 定位服务启动时间

    /**
     * True between tryRecovery and its delayed task; while set, new requests are queued in
     * pendingWrappers and removals only prune that queue.
     */
    public boolean recovering;
    /**
     * Set by a DEGRADE recovery and passed to the next LocCenter that startLocService builds.
     */
    public boolean inDegrade;
    public static String sourceTag = "test";
    /**
     * Measured on the SystemClock.elapsedRealtime base, so wall-clock changes do not affect the
     * cache interval; it starts at 0.
     */
    public long lastDriftCheckTime = 0L; // 上次检查时间戳
    public boolean cachedDriftStatus = false; // 缓存的检测结果
    /**
     * Requests captured or queued during recovery, replayed by the delayed task in tryRecovery.
     */
    public List<LocationListenerWrapper> pendingWrappers = new LinkedList<>();

    public DIDILocationManagerImpl(@NonNull Context context) {
        // Stored first because the helpers initialised below and later calls read the static
        // appContext; the application context is used instead of the passed one.
        appContext = context.getApplicationContext();
        LocCacheManager.getInstance().init(appContext);
        LogHelper.init(appContext);
        listeners = new HashSet<>();
        // Receives the single merged request made for all one-shot callers. On the first location
        // or error it forwards the event to every waiting listener and then resets, so each
        // registerListener batch gets one answer.
        internalListener = new DIDILocationListener() {
            @Override
            public void onLocationChanged(DIDILocation location) {
                notifyLocation(location);
                clearListenerState();
            }

            @Override
            public void onStatusUpdate(String provider, int status, String extras) {
            }

            @Override
            public void onLocationError(int errCode, ErrInfo errInfo) {
                notifyLocationError(errCode, errInfo);
                clearListenerState();
            }
        };
        updateOption = createUpdateOption();
        updateOption.setIntervalMode(DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY);
        updateOption.setResident(true);

        BizManager.getInstance().init(context);

        //初始化AppStateMonitor
        AppStateMonitor.getInstance().init(context);
        SystemUtil.init(context.getApplicationContext());
        // Registering here makes onAppStateChanged fire for the life of the singleton; nothing in
        // this class unregisters it.
        AppStateMonitor.getInstance().registerListener(this);

        DIDILocBusinessHelper.getInstance().init(context);
        DIDILocBusinessHelper.getInstance().start();
        com.didi.flp.v3.FlpInitializer.INSTANCE.init(context);
        logMessage("DIDILocationManager single instance constructed!!");
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Double-checked locking: the unlocked read avoids locking once the instance is built, and the
     * second check inside the lock stops two threads that both saw null from building two
     * instances. appContext is refreshed on every call, even when the instance already exists; a
     * null context returns null without touching it.
     */
    public static DIDILocationManagerImpl getInstance(Context context) {
        if (context == null) {
            return null;
        }
        appContext = context.getApplicationContext();
        if (instance == null) {
            synchronized (DIDILocationManagerImpl.class) {
                if (instance == null) {
                    instance = new DIDILocationManagerImpl(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * Snapshots the active wrappers, which also stops the service, then sets recovering so
     * requests arriving during the delay are queued. After delay milliseconds the task clears the
     * flag. For DEGRADE it also drops locCenter and running, so the next startLocService builds a
     * LocCenter in degrade mode; any other strategy leaves degrade mode.
     */
    @MainThread
    public void tryRecovery(final LocRecoveryManager.RecoveryStrategy strategy, final String refer, final int delay) {
        logMessage("LocManager::try2Recovery: " + strategy + ", refer:" + refer);
        // Cleared before refilling so wrappers left from an earlier recovery are not replayed
        // twice.
        pendingWrappers.clear();
        pendingWrappers.addAll(collectWrappers());
        recovering = true;
        ThreadDispatcher.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                logMessage("LocManager::" + strategy + ": do try2Recovery");
                recovering = false;
                if (strategy == LocRecoveryManager.RecoveryStrategy.DEGRADE) {
                    inDegrade = true;
                    running = false;
                    locCenter = null;
                } else {
                    inDegrade = false;
                }

                // recovering is already false here, so each wrapper goes straight through: the
                // first one starts the service and the rest join the new LocCenter, and the loop
                // never appends to the list it iterates. The strategy name serves only as the
                // logged refer.
                for (LocationListenerWrapper wrapper : pendingWrappers) {
                    requestWrapperUpdates(wrapper, strategy.name());
                }
            }
        }, delay);
    }

    /**
     * Posts the collection to the main thread so the thread guard in collectWrappers does not skip
     * it; the returned list is dropped, so the effect is the state reset and service stop.
     */
    public void collectWrappersAsync() {
        ThreadDispatcher.getMain().post(new Runnable() {
            @Override
            public void run() {
                collectWrappers();
            }
        });
    }

    /**
     * Returns the wrappers registered with the current LocCenter and shuts the service down. Off
     * the main thread, or when nothing is running, it returns an empty list and changes nothing.
     */
    @MainThread
    public final List<LocationListenerWrapper> collectWrappers() {
        List<LocationListenerWrapper> collection = new ArrayList<>();

        if (!ThreadDispatcher.getMain().isCurrentThread()) {
            return collection;
        }

        if (running && locCenter != null) {
            // Waiting one-shot callers are dropped rather than carried over; only the LocCenter's
            // wrappers are returned.
            clearListenerState();
            // Copied before stopLocService discards locCenter.
            collection.addAll(locCenter.getListenerWrappers());
            stopLocService();
        }
        return collection;
    }

    public final void logMessage(String msg) {
        LogHelper.write(msg);
        Utils.logMessage(msg);
    }

    /**
     * Order matters: listeners is emptied first, so when the posted removal of internalListener
     * runs, unregisterListener sees no waiting callers and lets it go. Clearing the bizToken makes
     * the next registerListener start a fresh token.
     */
    public final void clearListenerState() {
        listeners.clear();
        updateOption.setBizToken(null);
        removeLocationUpdates(internalListener);
    }

    /**
     * ***************************************** *
     * 以下为IDIDILocationManager接口的具体实现    *
     * ***************************************** *
     */

    @Override
    public int requestLocationUpdateOnce(final DIDILocationListener listener, final String refer) {
        // Returns -1 with no callback for a null listener, -1 with an error 202 for an empty
        // refer, and 0 once registration is posted. The error is posted so the callback never runs
        // inside the caller's own call.
        if (listener == null) {
            return -1;
        }
        if (TextUtils.isEmpty(refer)) {
            final ErrInfo err = new ErrInfo(202);
            err.setErrMessage("业务模块没有被授权。");
            ThreadDispatcher.getMain().post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationError(202, err);
                }
            });
            return -1;
        }
        ThreadDispatcher.getMain().post(new Runnable() {
            @Override
            public void run() {
                registerListener(listener, refer);
            }
        });
        return 0;
    }

    /**
     * Checks input on the calling thread and posts the registration to the main thread. The
     * caller's option object is changed in place: it is forced resident, and SUPER_HIGH_FREQUENCY
     * falls back to HIGH_FREQUENCY when Utils reports no support. A missing bizToken gives -1 plus
     * a posted error 202; null arguments give -1 with no callback.
     */
    @Override
    public int requestLocationUpdates(final DIDILocationListener listener, final DIDILocationUpdateOption option) {
        Utils.logMessage("locMagrImpl requestLocationUpdates, " + listener + ", " + option);
        if (listener == null || option == null) {
            return -1;
        }
        if (!option.isResident()) {
            option.setResident(true);
        }

        if (option.getIntervalMode() == DIDILocationUpdateOption.IntervalMode.SUPER_HIGH_FREQUENCY
                && !Utils.supportSuperHighFrequency(appContext)) {
            option.setIntervalMode(DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY);
        }

        if (TextUtils.isEmpty(option.getBizToken())) {
            final ErrInfo err = new ErrInfo(202);
            err.setErrMessage("业务模块没有被授权。");
            ThreadDispatcher.getMain().post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationError(202, err);
                }
            });
            return -1;
        }
        ThreadDispatcher.getMain().post(new Runnable() {
            @Override
            public void run() {
                requestListenerUpdates(listener, option);
            }
        });
        return 0;
    }

    /**
     * For a non-null listener the removal is posted, so it runs after any registration posted
     * earlier from the same thread; 0 is returned even if the listener was never registered.
     */
    @Override
    public int removeLocationUpdates(final DIDILocationListener listener) {
        if (listener == null) {
            return -1;
        }
        ThreadDispatcher.getMain().post(new Runnable() {
            @Override
            public void run() {
                unregisterListener(listener);
            }
        });
        return 0;

    }

    @Override
    @Deprecated
    public void setLegacyObject(Object o) {
    }

    @Override
    @Deprecated
    public void setLegacyFlag(boolean enabled) {
    }

    /**
     * Caches the combined result for ApolloProxy.getDriftCheckInterval() ms of elapsed time. With
     * a 10000 ms interval, a check at 5000 followed by a call at 12000 returns the cached value,
     * while a call at 16000 recomputes. Since lastDriftCheckTime starts at 0, a call within the
     * first interval after boot returns the initial false. isLowConfidence runs only when drift is
     * detected.
     */
    @Override
    public boolean isDriftAndLowConfidenceStatus() {
        boolean currentStatus = false;
        long currentTimeMillis = SystemClock.elapsedRealtime();

        //如果有缓存直接返回
        if (currentTimeMillis - lastDriftCheckTime < ApolloProxy.getDriftCheckInterval()) {
            return cachedDriftStatus;
        }
        currentStatus = isLocDrift() && isLowConfidence();

        logMessage("isDriftAndLowConfidenceStatus=" + currentStatus);
        lastDriftCheckTime = currentTimeMillis;
        cachedDriftStatus = currentStatus;
        return currentStatus;

    }

    @Nullable
    @Override
    public Location getStoredLocation(@NonNull String key) {
        return LocationStorage.getInstance().getLocation(key);
    }

    @Override
    public void saveReverseGeoResult(@NonNull ReverseGeoResult result, @NonNull String key) {
        LocationStorage.getInstance().saveReverseGeoResult(result, key);
    }

    @Override
    public void savePoiInfo(String curAddrName, RpcPoiBaseInfo startPoi, RpcPoiBaseInfo endPoi, List<RpcPoiBaseInfo> viaPois) {
        LocationStorage.getInstance().savePoiInfo(curAddrName, startPoi, endPoi, viaPois);
    }

    @Override
    @Deprecated
    public void setVersion(String version) {

    }

    /**
     * The caller's stack trace is logged only when mock locations are turned on, to record who
     * enabled them.
     */
    @Override
    public void enableMockLocation(boolean isEnabled) {
        mockLocationEnabled = isEnabled;
        if (isEnabled) {
            logMessage("enable mock location:\n" + Log.getStackTraceString(new Exception()));
        }
    }

    @Override
    public void enableLocDrift(boolean isEnabled) {
        logMessage("enableLocDrift: " + isEnabled);
        driftEnabled = isEnabled;

    }

    /**
     * Builds a bit mask: 256 when the basic sensors are not healthy, 512 when fine-location
     * permission is not granted. Both failing gives 256 | 512 = 768, and 0 means both checks
     * passed.
     */
    @Override
    public int checkSensorAndPermission() {
        int status = 0;
        boolean isSensorOk = SensorMonitor.getInstance(appContext).isBasicSensorHealthy();
        boolean noLocPermission = Utils.checkPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED;
        if (!isSensorOk) {
            status = status | 256;
        }

        if (noLocPermission) {
            status = status | 512;
        }
        return status;
    }

    /**
     * Bit 1 is set when the SIM state is ABSENT or UNKNOWN and bit 2 when
     * Utils.hasLocationPermission returns false, so 3 means both. Any other SIM state, including
     * locked ones, counts as ready.
     */
    @Override
    public int checkSimAndLocationStatus() {
        int status = 0;
        TelephonyManager manager = (TelephonyManager) com.peltelin.driver.util.HookUtil.getSystemService2(appContext, Context.TELEPHONY_SERVICE);
        boolean simReady = true;
        int simState = manager.getSimState();
        if (simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
            simReady = false;
        }

        boolean locEnabled = Utils.hasLocationPermission(appContext);
        if (!simReady) {
            status = status | 1;
        }
        if (!locEnabled) {
            status = status | 2;
        }

        return status;

    }

    @Override
    public void setScene(DIDIScene scene) {
        DIDISceneHelper.setScene(scene);
    }

    /**
     * Ignored while the service is running, so the switch only applies to the next start.
     */
    @Override
    public void setLocateSwitch(boolean enabled) {
        if (running) {
            return;
        }
        Utils.setLocationAllowed(enabled);
    }

    /**
     * Like the locate switch, ignored while running; a null strategy is ignored too and leaves the
     * current one in place.
     */
    @Override
    public void setLocatePermissonStrategy(Config.LocatePermissonStrategy sPermissionStrategy) {
        logMessage("setLocatePermissonStrategy strategy=" + sPermissionStrategy + " isRunning=" + running);
        if (running) {
            return;
        }

        if (sPermissionStrategy == null) {
            return;
        }

        Config.sPermissionStrategy = sPermissionStrategy;
    }

    @Override
    public String getVersion() {
        return "4.0.2.81-partner";
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Error counterpart of notifyLocation; each waiting caller receives the same code and ErrInfo.
     */
    public final void notifyLocationError(int errCode, ErrInfo errInfo) {
        if (listeners != null) {
            for (DIDILocationListener listener : listeners) {
                listener.onLocationError(errCode, errInfo);
            }
        }
    }

    /**
     * Called by internalListener before clearListenerState, so every caller waiting at that moment
     * receives the same location.
     */
    public final void notifyLocation(DIDILocation location) {
        if (listeners != null) {
            for (DIDILocationListener listener : listeners) {
                listener.onLocationChanged(location);
            }
        }
    }

    /**
     * During recovery the listener is removed only from pendingWrappers, first match only; the
     * break stops the loop from continuing over the list it just changed. Otherwise, removing
     * internalListener is refused while one-shot callers still wait, and the service stops once
     * LocCenter and the one-shot set are both empty. Nothing happens when the service is not
     * running.
     */
    @MainThread
    public final void unregisterListener(DIDILocationListener listener) {
        if (recovering) {

            for (LocationListenerWrapper wrapper : pendingWrappers) {
                if (wrapper.getListener() == listener) {
                    pendingWrappers.remove(wrapper);
                    break;
                }
            }
            return;
        }

        if (running && locCenter != null) {
            if (listener == internalListener && listeners.size() > 0) {
                return;
            }
            locCenter.removeListener(listener);
            if (locCenter.getListenerCount() == 0 && listeners.size() == 0) {
                stopLocService();
            }
        }
    }

    /**
     * Adds the caller to the one-shot set and extends the shared bizToken with its refer, joined
     * by a bar: refer a then b gives a|b. The merged option is then requested again for
     * internalListener, each call creating a new wrapper.
     */
    @MainThread
    public final void registerListener(DIDILocationListener listener, String refer) {
        listeners.add(listener);

        //更新bizToken
        String existBizToken = updateOption.getBizToken();
        String newBizToken;
        if (!TextUtils.isEmpty(existBizToken)) {
            newBizToken = existBizToken + "|" + refer;
        } else {
            newBizToken = refer;
        }

        updateOption.setBizToken(newBizToken);
        requestListenerUpdates(internalListener, updateOption);
    }

    @MainThread
    public final void requestListenerUpdates(@NonNull final DIDILocationListener listener, @NonNull final DIDILocationUpdateOption option) {
        //内部包装
        LocationListenerWrapper wrapper = new LocationListenerWrapper(listener, option);
        requestWrapperUpdates(wrapper, "normal");
    }

    /**
     * While recovering the wrapper is only queued. When a LocCenter is running the wrapper is
     * added to it; otherwise startLocService starts the service with this wrapper as its first
     * listener.
     */
    @MainThread
    public final void requestWrapperUpdates(@NonNull final LocationListenerWrapper wrapper, final String refer) {
        if (recovering) {
            //恢复中，加入恢复列表.
            pendingWrappers.add(wrapper);
            return;
        }

        Utils.logMessage("locMagrImpl requestLocationUpdatesInternal, refer: " + refer + ", isRunning:" + running
                + ",mLocCenter: " + locCenter + ", listeners: " + wrapper.getListener() + ", " + wrapper.getOption());
        if (running && locCenter != null) {
            // 已有的最新定位不早于定位中心的最新记录时，立即回调一次
            final DIDILocation lastLocation = LocationStorage.getInstance().getLastLocation();
            // With a latest request timestamp of 1000, a stored location with local time 1000 or
            // 1200 is delivered at once and one at 900 is not; with no request yet, any effective
            // location is delivered.
            if (lastLocation != null && lastLocation.isEffective() && (locCenter.getLatestRequest() == null
                    || locCenter.getLatestRequest().getTimestamp() <= lastLocation.getLocalTime())) {
                wrapper.getListener().onLocationChanged(lastLocation);
            }
            locCenter.addListener(wrapper);
        } else {
            startLocService(wrapper);
        }
    }

    /**
     * Ignored while running; only modes 0 and 1 are accepted, and any other value is silently
     * dropped.
     */
    @Override
    public void setLocatorType(int mode) {
        if (running) {
            return;
        }
        if (mode == 1 || mode == 0) {
            Utils.setLocatorType(mode);
        }
    }

    @Override
    public void setLocateMode(final Config.LocateMode mode) {
        // Changes the mode only when ApolloProxy enables it and the mode actually differs; the
        // caller's stack trace is logged when switching to SAVE_GPS_POWER.
        if (ApolloProxy.getInstance().isLocateModeEnabled() && Config.getLocateMode() != mode) {
            Config.setLocateMode(mode);
            if (mode == Config.LocateMode.SAVE_GPS_POWER) {
                logMessage("set save GPS mode:\n" + Log.getStackTraceString(new Exception()));
            }
        }
    }

    @Override
    public String getLocCenterInfo() {
        // Empty string when no LocCenter exists, such as before the first request or after a stop.
        return (locCenter != null) ? locCenter.getInfo() : "";
    }

    @Override
    public String getExtraVersion() {
        return "";
    }

    @Nullable
    @Override
    public ReverseGeoResult getLastReverseGeoResult() {
        return LocationStorage.getInstance().getReverseGeoResult();
    }

    @Override
    public void setSourceTag(String s) {
        sourceTag = s;
    }

    @Override
    public DIDILocation getLastKnownLocation() {
        return LocationStorage.getInstance().getLastLocation();
    }

    /**
     * Bit mask with 16 for unhealthy sensors, 32 for no location permission and 64 for mock
     * locations enabled; sensors fine but mocked and without permission gives 32 | 64 = 96. It
     * uses isSensorHealthy rather than the basic sensor check, and its bits differ from those of
     * the other two status checks.
     */
    @Override
    public int checkLocationStatus() {
        int status = 0;
        boolean isSensorOk = SensorMonitor.getInstance(appContext).isSensorHealthy();
        boolean locEnabled = Utils.hasLocationPermission(appContext);
        boolean isMocked = Utils.isMockLocationEnabled(appContext);
        if (!isSensorOk) {
            status = status | 16;
        }

        if (!locEnabled) {
            status = status | 32;
        }

        if (isMocked) {
            status = status | 64;
        }

        return status;
    }

    @Override
    public boolean isLocationMocked() {
        return Utils.isMockLocationEnabled(appContext);
    }

    /**
     * Requires location permission from Utils and a permission state of 3 or 2;
     * hasRequiredLocationPermission accepts 3 or 1 and hasAlwaysLocationPermission only 3, so
     * state 3 passes all three checks.
     */
    @Override
    public boolean hasForegroundLocationPermission() {
        boolean locEnabled = Utils.hasLocationPermission(getAppContext());
        if (!locEnabled) {
            return false;
        }
        //获取定位权限
        int permission = Utils.getPermissionState(getAppContext());
        return permission == 3 || permission == 2;
    }

    @Override
    public boolean hasRequiredLocationPermission() {
        boolean locEnabled = Utils.hasLocationPermission(getAppContext());
        if (!locEnabled) {
            return false;
        }
        //获取定位权限
        int permission = Utils.getPermissionState(getAppContext());
        return permission == 3 || permission == 1;
    }

    @Override
    public boolean hasAlwaysLocationPermission() {
        boolean locEnabled = Utils.hasLocationPermission(getAppContext());
        if (!locEnabled) {
            return false;
        }
        //获取定位权限
        int permission = Utils.getPermissionState(getAppContext());
        return permission == 3;
    }

    @Override
    @Deprecated
    public void setBox(String box) {
        ApolloProxy.getInstance().setBox(box);
    }

    @Override
    public void setRid(boolean rid) {
        Utils.setRid(rid);
    }

    @Override
    public void setLogDirectory(File direct) {
        LogHelper.setLogDir(direct);
    }

    @Override
    public DIDILocationUpdateOption createUpdateOption() {
        return new DIDILocationUpdateOption();
    }

    @Override
    public boolean isLocDrift() {
        // False while appContext is still null, because the interceptor is looked up with it.
        if (appContext != null) {
            FilterJammerLocationStrategyInterceptor interceptor = FilterJammerLocationStrategyInterceptor.getInstance(appContext);
            return interceptor.isInDriftStatus();
        }
        return false;
    }

    @Override
    public boolean isLowConfidence() {
        return DIDILocationLowConfidenceHelper.getInstance().isLowConfidence();
    }

    @Override
    public String getBuild() {
        return "202510291714";
    }

    @Override
    public void setTraceExportDir(String exportDirPath) {
        TraceLogManager.setExportDir(appContext, exportDirPath);
    }

    /**
     * Two independent reasons to keep fused location on: the all-scene start and navigation. Each
     * stop turns fusion off only when the other flag is clear.
     */
    public boolean isStartFlp = false;
    public boolean isStartNavLocateForFlp = false;

    @Override
    public int getFlpAllSceneDelayTime() {
        // 0 when the all-scene config is disabled, otherwise the configured delay.
        if (!NaviConfig.isAllSceneEnabled()) {
            logMessage("LocManager::getFlpAllSceneDelayTime,no all scene");
            return 0;
        }
        int time = NaviConfig.getAllSceneDelayTime();
        logMessage("LocManager::getFlpAllSceneDelayTime::delayTime" + time);
        return time;
    }

    @Override
    public void startFlp() {
        // Does nothing unless NaviConfig enables all-scene mode; startNavLocate has no such gate.
        if (!NaviConfig.isAllSceneEnabled()) {
            logMessage("LocManager::startFlp,no all scene");
            return;
        }
        logMessage("LocManager::startFlp");
        isStartFlp = true;
        setUseFlp(true);
        reportFusionState("全场景开启融合定位");
    }

    @Override
    public void stopFlp() {
        if (!NaviConfig.isAllSceneEnabled()) {
            logMessage("LocManager::stopFlp,no all scene");
            return;
        }
        isStartFlp = false;
        if (!isStartNavLocateForFlp) {
            logMessage("LocManager::stopFlp");
            setUseFlp(false);
            reportFusionState("全场景结束\n关闭融合定位");
        } else {
            logMessage("LocManager::stopFlp,but isStartNavLocateForFlp true");
            reportFusionState("全场景结束\n不关闭融合定位");
        }
    }

    /**
     * An empty bizToken returns -1 before any state is touched. Otherwise the listener is stored
     * in Config so stopNavLocate can remove it later, fusion is switched on, and a fresh resident
     * high-frequency request is made, whose result is returned. Synchronized on this, as is
     * stopNavLocate, so a start and a stop do not interleave their flag and listener updates.
     */
    @Override
    public synchronized int startNavLocate(final DIDILocationListener mNaviLocListener, String bizToken) {
        if (TextUtils.isEmpty(bizToken)) {
            return -1;
        }

        logMessage("LocManager::startNavLocate");
        Config.mNaviLocListener = mNaviLocListener;
        DIDIGpsStuckStatHelper.getInstance().start();
        isStartNavLocateForFlp = true;
        setUseFlp(true);
        reportFusionState("开启导航\n开启融合定位");
        final DIDILocationUpdateOption option = createUpdateOption();
        option.setBizToken(bizToken);
        option.setIntervalMode(DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY);
        option.setResident(true);
        return requestLocationUpdates(mNaviLocListener, option);
    }

    @Override
    public synchronized void stopNavLocate() {
        logMessage("LocManager::stopNavLocate");
        DIDIGpsStuckStatHelper.getInstance().stop();
        isStartNavLocateForFlp = false;
        //判断是否还需要融合定位
        if (!isStartFlp) {
            setUseFlp(false);
        } else {
            logMessage("LocManager::stopNavLocate::isStartFlp is true");
        }
        // removeLocationUpdates captures the listener before posting, so clearing Config right
        // after does not affect the removal; a null listener makes it return -1 without posting.
        removeLocationUpdates(Config.mNaviLocListener);
        Config.mNaviLocListener = null;
        if (NaviConfig.isAllSceneEnabled()) {
            FLPManager.getInstance().updateNavStatus(1);
        }

        // The tracking task is posted only when the background thread exists and is alive;
        // otherwise it is skipped.
        if (ThreadDispatcher.getBackground() != null && ThreadDispatcher.getBackground().isAlive()) {
            ThreadDispatcher.getBackground().post(new Runnable() {
                @Override
                public void run() {
                    LocOutToNavOmegaUtils.trackLocOut();
                    LocOutToNavOmegaUtils.clearRecord();
                }
            });
        }


    }

    /**
     * Changes Config only when ApolloProxy enables fused location and the value differs; the
     * request is logged either way.
     */
    public final void setUseFlp(boolean isUse) {
        logMessage("set useFlp:" + isUse);
        if (ApolloProxy.getInstance().isFlpEnabled()) {
            if (Config.isUseFlp() != isUse) {
                Config.setUseFlp(isUse);
            }
        }
    }

    public final void reportFusionState(String state) {

    }

    /**
     * ***************************************** *
     * 以下为启动定位服务启停控制                              *
     * ***************************************** *
     */

    public final synchronized int startLocService(LocationListenerWrapper locListener) {
        // Records the start time on every call, even when a LocCenter already exists. Returns 0 in
        // every case; whether the center actually started is held in running.
        lastServiceStartTime = System.currentTimeMillis();
        // Initialised again here because stopLocService releases LogHelper.
        LogHelper.init(appContext);
        // The service launcher runs at most once per instance; stopLocService does not reset
        // serviceStarted.
        if (!serviceStarted) {
            locservice.LocServiceLauncher.getInstance().start(appContext);
            serviceStarted = true;
        }

        logMessage("LocManager # startLocService called, locListener hash " + locListener.hashCode() + ", mIsInDegrade:" + inDegrade);
        logMessage("SDK VER : 4.0.2.81-partner, BUILD : 202510291714, mIsInDegrade:" + inDegrade + ", app_version_code:" + AppInfoUtils.getVersionCode(appContext));

        // An existing LocCenter is reused; a new one gets firstStart, true only for the first
        // center built, and the current degrade flag.
        if (locCenter == null) {
            locCenter = new LocCenter(appContext, firstStart, inDegrade);
            firstStart = false;
        }
        //注册并启动Location.
        running = locCenter.start(locListener);

        logMessage("-startLocService- : success!");
        return 0;
    }

    public final void stopLocService() {
        // Returns at once when nothing is running and no center exists, so repeated stops do
        // nothing. Otherwise it stops the center, drops it so the next request builds a new one,
        // destroys the business helper and releases LogHelper.
        if ( (running == false) && (locCenter == null)) {
            return;
        }
        if (locCenter != null) {
            locCenter.stop();
        }
        locCenter = null;
        DIDILocBusinessHelper.getInstance().destroy();
        LogHelper.release();
        running = false;
    }

    @Override
    public void onAppStateChanged(final AppStateMonitor.AppState state) {
        // Only the FOREGROUND transition is handled; other states are ignored.
        if (state == AppStateMonitor.AppState.FOREGROUND) {
            Utils.onForeground();
            logMessage("onAppStateChanged to FOREGROUND, isLocationPermissionGranted:" + Utils.hasLocationPermission(appContext));
        }
    }

    @Override
    public void setRegisterLicenceNum(String registerLicenceNum) {
        Utils.setRegisterLicenceNum(appContext, registerLicenceNum);
    }
}

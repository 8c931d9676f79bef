/*
 * A map setting store for one business type, built on BaseSettingStorage. The constructor wires a
 * preference object and a disk cache to the application context and the biz type. getStoredCount,
 * isSettingEnabled, getStatusCode and checkSetting forward to that preference and return 0 or
 * false when it is null. The store also writes driver account details into a DriverInfoHolder,
 * stores the holder and persists it, and can open one of two setting screens.
 */
package app.mapsetting;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.BaseSettingStorage;
import com.didi.map.setting.sdk.MapSettingNavigationActivity;
import com.didi.map.setting.sdk.MapSettingPreference;
import com.didi.map.setting.sdk.MapSettingSelectedActivity;
import com.didi.map.setting.sdk.NaviLog;

import s6.DriverInfoHolder;
import t6.DiskCacheManager;

public class MapSettingStorage extends BaseSettingStorage implements MapSettingStoreApi {
    public int bizType;
    public static final String EXTRA_STORAGE_TAG = "ExtraStorage";

    public MapSettingStorage(Context context, int bizType) {
        // Only the application context is kept, not the context passed in, so the store does not
        // hold a reference to an activity.
        this.appContext = context.getApplicationContext();
        this.bizType = bizType;
        this.preference = new MapSettingPreference(appContext, bizType);
        this.diskCache = new DiskCacheManager(appContext, bizType, true);
    }

    @Override
    public int getStoredCount() {
        if (preference != null) {
            return preference.getStoredCount(getSettingData());
        }
        return 0;
    }

    @Override
    public void openSetting(Context activity, int action) {
        // A null context does nothing. Otherwise the context must be a FragmentActivity, because
        // both launch calls cast it to that type.
        if (activity == null) {
            return;
        }
        // Action 1 opens the selected-settings screen; any other value, including 0, opens the
        // navigation settings screen.
        if (action == 1) {
            MapSettingSelectedActivity.launch((FragmentActivity) activity, true, "home", true, bizType);
        } else {
            MapSettingNavigationActivity.launch((FragmentActivity) activity, "home", true, bizType, false);
        }
    }

    @Override
    public boolean isSettingEnabled(int type) {
        if (preference != null) {
            return preference.isSettingEnabled(type);
        }
        return false;
    }

    @Override
    public int getStatusCode() {
        if (preference != null) {
            return preference.getStatusCode();
        }
        return 0;
    }

    @Override
    public void addExtraDriverInfo(String userId, int bizType, String phone, String token, int appType, String appVersion) {
        // A null phone, token or app version is replaced with an empty string and logged, so the
        // holder never receives null for these three; userId is passed on unchanged.
        if (phone == null) {
            phone = "";
            NaviLog.log(EXTRA_STORAGE_TAG, "addExtraDriverInfo phone == null");
        }
        if (token == null) {
            token = "";
            NaviLog.log(EXTRA_STORAGE_TAG, "addExtraDriverInfo token == null");
        }
        if (appVersion == null) {
            appVersion = "";
            NaviLog.log(EXTRA_STORAGE_TAG, "addExtraDriverInfo appVersion == null");
        }
        // The current holder is reused when one exists and is created only when getStorage returns
        // null. It is then installed with setStorage before persist is called.
        DriverInfoHolder driverSession = getStorage();
        if (driverSession == null) {
            driverSession = new DriverInfoHolder();
        }
        // The bizType argument hides the field of the same name, so it is the argument that gets
        // recorded, and it may differ from this store's own bizType.
        driverSession.setDriverInfo(userId, bizType, phone, token, appType, appVersion);
        setStorage(driverSession);
        persist();
    }

    @Override
    public boolean checkSetting(int type) {
        if (preference != null) {
            return preference.checkSetting(type, getSettingData());
        }
        return false;
    }

    public void setStorage(DriverInfoHolder driverInfoHolder) {
        // This replaces the inherited driverInfo reference outright, and null is accepted.
        this.driverInfo = driverInfoHolder;
    }

    /**
     * A key whose equality and hash code depend only on bizType, so two keys that differ only in
     * storageType match as the same map key.
     */
    public static class BizTypeKey {
        public int bizType;
        public int storageType;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj != null && obj instanceof BizTypeKey) {
                return ((BizTypeKey) obj).bizType == bizType;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return bizType;
        }
    }
}

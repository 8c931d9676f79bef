// Stand-in for the vendor map-setting SDK's BaseSettingStorage: the setting data and flags of one
// business type in SharedPreferences (through MapSettingPreference), the driver details in the disk
// cache. Subclasses set appContext, preference and diskCache.
package com.didi.map.setting.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.map.setting.sdk.business.data.MapSettingData;

import s6.DriverInfoHolder;
import t6.DiskCacheManager;

public abstract class BaseSettingStorage {
    protected Context appContext;
    protected MapSettingPreference preference;
    protected DiskCacheManager diskCache;
    protected DriverInfoHolder driverInfo;

    private SharedPreferences prefs() {
        return preference.prefs;
    }

    private boolean flag(String key) {
        return prefs().getBoolean(key, false);
    }

    private void flag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private MapSettingData data(String key) {
        return MapSettingData.parse(prefs().getString(key, null));
    }

    private void data(String key, MapSettingData value) {
        prefs().edit().putString(key, value == null ? null : value.toString()).apply();
    }

    public MapSettingData getSettingData() {
        return data(getSettingKey());
    }

    public void saveMapSetting(MapSettingData data) {
        data(getSettingKey(), data);
        prefs().edit().putInt("version", getVersion() + 1).putBoolean("saved", true).putBoolean("dirty", true).apply();
    }

    public void setStoredSetting(MapSettingData settingVO) {
        saveMapSetting(settingVO);
    }

    public MapSettingData getStoredSetting() {
        return getSettingData();
    }

    public String getSettingKey() {
        return "setting";
    }

    public boolean isSaved() { return flag("saved"); }
    public void setSaved(boolean saved) { flag("saved", saved); }
    public boolean isCompleted() { return isSaved(); }
    public int getSettingState() { return isSaved() ? 1 : 0; }
    public int getVersion() { return prefs().getInt("version", 0); }
    public int getRecordCount() { return getSettingData().enabledTypes.size(); }
    public boolean isEmpty() { return getSettingData().enabledTypes.isEmpty(); }
    public boolean isSettingOpen() { return !isEmpty(); }
    public int getStatus() { return prefs().getInt("status", 0); }
    public int getMode() { return prefs().getInt("mode", 0); }

    public boolean isModeEnabled(int mode) { return getSettingData().enabledTypes.contains(mode); }
    public boolean isFeatureEnabled(int feature) { return isModeEnabled(feature); }
    public boolean isCategoryChecked(int category) { return isModeEnabled(category); }
    public boolean isOptionEnabled(int option) { return isModeEnabled(option); }
    public boolean isTypeEnabled(int type) { return isModeEnabled(type); }

    public MapSettingData getCompanySetting() { return data("company"); }
    public void setCompanySetting(MapSettingData companySetting) { data("company", companySetting); }
    public MapSettingData getHomeSetting() { return data("home"); }
    public boolean isHomeSet() { return prefs().contains("home"); }

    public void setLogEnabled(boolean enable) { flag("log", enable); }
    public void setAutoSync(boolean enabled) { flag("auto_sync", enabled); }
    public boolean isSyncing() { return flag("auto_sync"); }
    public void setVisible(boolean visible) { flag("visible", visible); }
    public void setHomeVisible(boolean visible) { flag("home_visible", visible); }
    public void setChecked(boolean isChecked) { flag("checked", isChecked); }
    public void setRefreshing(boolean isRefreshing) { flag("refreshing", isRefreshing); }
    public boolean isRefreshing() { return flag("refreshing"); }
    public boolean isUpdating() { return isRefreshing(); }
    public boolean isDirty() { return flag("dirty"); }
    public boolean hasPendingChange() { return isDirty(); }
    public boolean isPermitted() { return flag("enabled"); }
    public boolean isLocked() { return !isPermitted(); }

    /** Stores the flag; true when it changed. */
    public boolean setEnabledFlag(boolean enabled) {
        boolean changed = isPermitted() != enabled;
        flag("enabled", enabled);
        return changed;
    }

    public boolean updateFlag(boolean flag) { return setEnabledFlag(flag); }

    /** Stores the opposite of the given value and returns it. */
    public boolean toggleFlag(boolean flag) {
        setEnabledFlag(!flag);
        return !flag;
    }

    /** Takes the pending change, if any: the stored value then replaces the current one. */
    public boolean applyChange(boolean currentValue) {
        if (!isDirty()) {
            return currentValue;
        }
        flag("dirty", false);
        return isPermitted();
    }

    public String getValueByKey(String key) {
        Object value = prefs().getAll().get(key);
        return value != null ? String.valueOf(value) : diskCache.get(key);
    }

    public void setListener(DiskCacheManager.Listener listener) { diskCache.setListener(listener); }

    public void reset() { prefs().edit().clear().apply(); }

    /** The driver details, read back from the disk cache when none is held yet. */
    public DriverInfoHolder getStorage() {
        if (driverInfo == null && diskCache.get("user_id") != null) {
            DriverInfoHolder holder = new DriverInfoHolder();
            holder.setDriverInfo(diskCache.get("user_id"), Integer.parseInt(diskCache.get("biz_type")),
                    diskCache.get("phone"), diskCache.get("token"), Integer.parseInt(diskCache.get("app_type")),
                    diskCache.get("app_version"));
            driverInfo = holder;
        }
        return driverInfo;
    }

    public void persist() {
        if (driverInfo == null) {
            return;
        }
        diskCache.put("user_id", driverInfo.userId == null ? "" : driverInfo.userId);
        diskCache.put("biz_type", String.valueOf(driverInfo.bizType));
        diskCache.put("phone", driverInfo.phone);
        diskCache.put("token", driverInfo.token);
        diskCache.put("app_type", String.valueOf(driverInfo.appType));
        diskCache.put("app_version", driverInfo.appVersion);
    }

    public void clearStorage() {
        driverInfo = null;
        diskCache.clear();
    }

    public boolean isInitialized() { return getStorage() != null; }
    public String getPhone() { return isInitialized() ? driverInfo.phone : null; }
    public String getAccessToken() { return isInitialized() ? driverInfo.token : null; }

    public void setPhone(String phone) {
        if (isInitialized()) {
            driverInfo.phone = phone;
            persist();
        }
    }

    public void setUserId(String uid) {
        if (isInitialized()) {
            driverInfo.userId = uid;
            persist();
        }
    }

    public boolean isBound() { return isInitialized() && driverInfo.userId != null && !driverInfo.userId.isEmpty(); }
    public boolean isExpired() { return isInitialized() && (driverInfo.token == null || driverInfo.token.isEmpty()); }
    public boolean isActive() { return isBound() && !isExpired(); }
    public boolean isAvailable() { return isActive(); }
    public boolean isReady() { return isActive(); }
}

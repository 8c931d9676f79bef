/*
 * The contract for a map setting store. It covers saved setting data, home and company settings,
 * phone and driver details, status, mode and version queries, many boolean flags, a disk cache
 * listener, and opening the setting screen. MapSettingStorage overrides getStatusCode,
 * isSettingEnabled, addExtraDriverInfo, getStoredCount, openSetting and checkSetting itself.
 */
package app.mapsetting;

import android.content.Context;

import com.didi.map.setting.sdk.business.data.MapSettingData;

import s6.DriverInfoHolder;
import t6.DiskCacheManager;

public interface MapSettingStoreApi {
    void reset();

    void saveMapSetting(MapSettingData data);

    boolean isSaved();

    void setSaved(boolean saved);

    MapSettingData getStoredSetting();
    String getSettingKey();

    boolean isSettingOpen();

    void setLogEnabled(boolean enable);

    String getPhone();

    void setPhone(String phone);

    MapSettingData getCompanySetting();

    void setCompanySetting(MapSettingData companySetting);

    MapSettingData getHomeSetting();

    int getStatus();

    int getStatusCode();

    int getRecordCount();

    /**
     * MapSettingStorage treats a null result as meaning no holder exists yet, and creates one when
     * adding driver info.
     */
    DriverInfoHolder getStorage();

    boolean isInitialized();

    boolean updateFlag(boolean flag);

    boolean toggleFlag(boolean flag);

    void setAutoSync(boolean enabled);

    String getValueByKey(String key);

    void setVisible(boolean visible);

    boolean isHomeSet();

    int getVersion();

    boolean hasPendingChange();

    boolean setEnabledFlag(boolean enabled);

    /**
     * The listener type is nested in DiskCacheManager, which ties this contract to that cache
     * class.
     */
    void setListener(DiskCacheManager.Listener listener);

    boolean applyChange(boolean currentValue);

    boolean isPermitted();

    boolean isModeEnabled(int mode);

    boolean isSyncing();

    void setChecked(boolean isChecked);

    boolean isDirty();

    boolean isRefreshing();

    boolean isFeatureEnabled(int feature);

    void setHomeVisible(boolean visible);

    String getAccessToken();

    int getMode();

    boolean isEmpty();

    boolean isUpdating();

    int getSettingState();

    boolean isLocked();

    void setRefreshing(boolean isRefreshing);

    boolean isCategoryChecked(int category);

    boolean isCompleted();

    boolean isOptionEnabled(int option);

    boolean isReady();

    boolean isTypeEnabled(int type);

    void clearStorage();

    void setUserId(String uid);

    boolean isAvailable();

    boolean isExpired();

    boolean isBound();

    boolean isActive();

    boolean isSettingEnabled(int type);

    void setStoredSetting(MapSettingData settingVO);

    /**
     * Callers may pass null for phone, token or appVersion, and MapSettingStorage stores empty
     * strings in their place.
     */
    void addExtraDriverInfo(String userId, int bizType, String phone, String token, int appType, String appVersion);

    int getStoredCount();

    /**
     * In MapSettingStorage, type 1 opens the selected-settings screen and other values open
     * navigation settings; the context must be a FragmentActivity.
     */
    void openSetting(Context context, int type);

    boolean checkSetting(int type);
}

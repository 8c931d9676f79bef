/*
 * Supplies device and locale details to the business layer by forwarding each call to a helper.
 * Identifiers and model come from DeviceUtil or DeviceIdUtils, app info comes from
 * ToastUtils.AppInfo, and system info comes from SystemInfoUtils. Locale and language come from
 * LanguageManager's instance. Methods that need a Context fetch the application context from
 * BusinessApi on every call rather than holding one.
 */
package app.driver;

import android.content.Context;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.DeviceInfoApi;
import com.didi.sdk.tools.utils.DeviceIdUtils;
import com.didi.sdk.tools.utils.SystemInfoUtils;
import com.didi.sdk.tools.utils.ToastUtils;
import com.peltelin.driver.other.lang.LanguageManager;

import device.DeviceUtil;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

import java.util.Locale;

/**
 * 设备信息提供者实现
 */
@ServiceProvider(DeviceInfoApi.class)
public class DeviceInfoProvider implements DeviceInfoApi {
    
    @Override
    public String getAppInfo() {
        Context app = BusinessApi.getInstance().getAppContext();
        return ToastUtils.AppInfo.get(app);
    }
    
    @Override
    @Nullable
    public String getRawDeviceId() {
        // Unlike getDeviceId, this reads DeviceIdUtils rather than DeviceUtil, so the two ids come
        // from different helpers.
        Context app = BusinessApi.getInstance().getAppContext();
        return DeviceIdUtils.getDeviceId(app);
    }
    
    @Override
    @Nullable
    public Locale getLocale() {
        return LanguageManager.getInstance().getLocale();
    }
    
    @Override
    public String getSerial() {
        Context app = BusinessApi.getInstance().getAppContext();
        return DeviceUtil.getSerial(app);
    }
    
    @Override
    public String getSystemInfo() {
        return SystemInfoUtils.getSystemInfo();
    }
    
    /**
     * Returns the same value as getLanguage, since both read LanguageManager's current language.
     */
    @Override
    @Nullable
    public String getCurrentLanguage() {
        return LanguageManager.getInstance().getLanguage();
    }
    
    @Override
    public String getModel() {
        return DeviceUtil.getModelInfo();
    }
    
    @Override
    public String getDeviceId() {
        Context app = BusinessApi.getInstance().getAppContext();
        return DeviceUtil.getDeviceId(app);
    }
    
    @Override
    public String getLanguage() {
        return LanguageManager.getInstance().getLanguage();
    }
}

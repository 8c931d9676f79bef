/*
 * Singleton preference store named "imconfig" that holds driver settings: the navigation flag, log
 * level, two menu-info entries, day info, a sign flag, and a DNS address pushed to the app
 * together with the time it was stored. When it is created it registers with the login manager. A
 * refresh then clears only the second menu-info entry, while a logout also resets the day info,
 * sign flag, DNS entry, log level and navigation flag. Order ids from push are kept together in
 * one pipe-separated string.
 */
package app.prefs;

import com.didi.sdk.business.api.LoginApi;
import com.didi.sdk.business.api.LoginManager;
import com.peltelin.driver.util.TextUtil;
import com.peltelin.driver.util.TimeUtil;

public final class DriverPrefs extends BasePreferences implements LoginApi.RefreshListener, LoginApi.LoginStateListener {
    public static DriverPrefs instance;

    public static final String HAVE_NEW_VERSION = "have_new_version";


    @Override
    public String getPrefsName() {
        return "imconfig";
    }

    /**
     * Each instance registers both listeners. getInstance creates only one instance, so through it
     * the listeners are registered once.
     */
    public DriverPrefs() {
        LoginManager
                .getInstance()
                .addRefreshListener(this);
        LoginManager
                .getInstance()
                .addLoginStateListener(this);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances and register the
     * listeners twice.
     */
    public synchronized static DriverPrefs getInstance() {
        if (instance == null) {
            instance = new DriverPrefs();
        }
        return instance;
    }

    public void setNavOn(boolean value) {
        putBoolean("is_nav_on", value);
    }

    /**
     * Appends with "|" as the separator: an empty store plus "A" gives "A", and then adding "B"
     * gives "A|B".
     */
    public void addOidFromPush(String orderId) {
        final String currentIds = getOidFromPush();
        if (TextUtil.isEmpty(currentIds)) {
            putString("oid_got_from_push", orderId);
        } else {
            putString("oid_got_from_push", currentIds + "|" + orderId);
        }
    }

    public void setIndexMenuInfo2(String indexMenuInfo2) {
        putString("index_menu_info2", indexMenuInfo2);
    }

    public void setLogEnable(int logEnable) {
        putInt("log_enable", logEnable);
    }

    public void setDayInfo(String dayInfo) {
        putString("day_info", dayInfo);
    }

    public void setDayInfoTime(long dayinfoTime) {
        putLong("dayinfo_time", dayinfoTime);
    }

    public void resetMenuInfo(final boolean reset) {
        // The empty string goes through putString, which removes the key rather than storing "".
        setIndexMenuInfo2("");
        if (reset) {
            resetAll();
        }
    }

    /**
     * Null day info and a null DNS address remove their keys. The log level returns to 1, the same
     * value getLogEnable reports for a missing key.
     */
    public void resetAll() {
        setDayInfo(null);
        setDayInfoTime(0);
        setSignFlag(false);
        setDnsPushIp(null);
        setLogEnable(1);
        setNavOn(false);
    }

    private static final String KEY_DNS_PUSH_IP = "DNSPushIp";
    private static final String KEY_DNS_PUSH_TIME = "DNSPushTime";


    public void setDnsPushIp(final String dnsPushIp) {
        putString(KEY_DNS_PUSH_IP, dnsPushIp);
        // The timestamp follows the address: it becomes 0 when the address is removed and the
        // current time when the address is set.
        if (TextUtil.isEmpty(dnsPushIp)) {
            putLong(KEY_DNS_PUSH_TIME, 0);
        } else {
            putLong(KEY_DNS_PUSH_TIME, TimeUtil.getCurrentTime());
        }
    }

    public void setIndexMenuInfo(String indexMenuInfo) {
        putString("index_menu_info", indexMenuInfo);
    }

    public String getOidFromPush() {
        return getString("oid_got_from_push", "");
    }

    public int getLogEnable() {
        return getInt("log_enable", 1);
    }

    public String getIndexMenuInfo() {
        return getString("index_menu_info", null);
    }

    public void setSignFlag(boolean value) {
        putBoolean("sign_flag", value);
    }

    /**
     * A login refresh keeps every value except the second menu-info entry.
     */
    @Override
    public void onRefresh() {
        resetMenuInfo(false);
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        // Only a logout resets values; a login event leaves stored values untouched.
        if (!isLogin) {
            resetMenuInfo(true);
        }
    }
}

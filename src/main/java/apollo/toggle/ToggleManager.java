/*
 * Resolves feature toggles by name through the shared Apollo-backed provider, optionally memoizing
 * them in a process-wide static map, and sends the first resolution of each name to an optional
 * log listener. getToggle asks the provider on every call, while getCachedToggle reuses a stored
 * toggle when one exists.
 */
package apollo.toggle;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.IToggle;

import java.util.HashMap;

public class ToggleManager {
    public static final ToggleProvider PROVIDER = new ApolloToggleProvider();
    /**
     * Static and created lazily on the first resolve, so every ToggleManager instance shares this
     * cache, while loggedKeys is kept per instance.
     */
    public static HashMap<String, IToggle> toggleCache = null;
    public LogListener logListener;
    public HashMap<String, Boolean> loggedKeys = new HashMap<>();

    public IToggle getToggle(String name) {
        return this.getToggle(name, false);
    }

    public IToggle getToggle(String name, boolean defaultValue) {
        return this.resolveToggle(name, defaultValue, false);
    }

    public IToggle getCachedToggle(String name) {
        return this.resolveToggle(name, false, true);
    }

    public final IToggle resolveToggle(String name, boolean defaultValue, boolean cacheEnable) {
        if (toggleCache == null) {
            toggleCache = new HashMap<>();
        }

        String logInfo = "";
        IToggle toggle = null;

        // Because the cache is shared but logging is once per name per instance, a [cache] prefix
        // reaches the listener only when the cache was filled by another instance, or by a call
        // made before the listener was set.
        if (cacheEnable) {
            logInfo = "[cache]";
            toggle = toggleCache.get(name);
        }
        // A cache miss, or any call without caching, goes to the provider. If the provider returns
        // null with caching on, null is stored, so the next cached call queries the provider
        // again.
        if (toggle == null) {
            logInfo = "[apollo]";
            toggle = PROVIDER.getToggleOrDefault(name, defaultValue);

            if (cacheEnable) {
                toggleCache.put(name, toggle);
            }
        }
        // each key is reported to the listener only once
        if (this.logListener != null && toggle != null) {
            // Null or empty names are never logged and never recorded in loggedKeys.
            if (!TextUtils.isEmpty(name)) {
                Boolean hasLogged = this.loggedKeys.get(name);
                if (hasLogged == null) {
                    this.loggedKeys.put(name, true);
                    this.logListener.onLog(name, logInfo + toggle.toJsonObject().toString());
                }
            }
        }

        return toggle;
    }

    public void setLogListener(LogListener logListener) {
        this.logListener = logListener;
    }

    public interface LogListener {
        void onLog(String key, String message);
    }
}

// Stand-in for the vendor's remote toggle SDK (Apollo): toggles are held in memory, filled from a
// cache given to loadCache, after which the cache-loaded listeners are told.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {
    private static final Map<String, IToggle> TOGGLES = new ConcurrentHashMap<>();
    private static final List<OnCacheLoadedListener> CACHE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<OnToggleStateChangeListener> TOGGLE_LISTENERS = new CopyOnWriteArrayList<>();

    private Apollo() {
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /**
     * An unknown name gives a toggle whose allow() is defaultValue and whose experiment has no params.
     */
    public static IToggle getToggle(String name, boolean defaultValue) {
        IToggle toggle = name == null ? null : TOGGLES.get(name);
        return toggle != null ? toggle : new Toggle(name, defaultValue, new Experiment(null));
    }

    public static void addCacheLoadedListener(OnCacheLoadedListener listener) {
        CACHE_LISTENERS.add(listener);
    }

    public static void removeCacheLoadedListener(OnCacheLoadedListener listener) {
        CACHE_LISTENERS.remove(listener);
    }

    /**
     * Takes the toggle cache, {"name": {"allow": true, "params": {...}}}, and tells the listeners.
     */
    public static void loadCache(JSONObject cache) {
        Iterator<String> names = cache.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONObject item = cache.optJSONObject(name);
            if (item != null) {
                JSONObject params = item.optJSONObject("params");
                TOGGLES.put(name, new Toggle(name, item.optBoolean("allow"), new Experiment(params)));
            }
        }
        for (OnCacheLoadedListener listener : CACHE_LISTENERS) {
            listener.onCacheLoaded();
        }
        for (OnToggleStateChangeListener listener : TOGGLE_LISTENERS) {
            listener.onStateChanged();
        }
    }

    /**
     * Told after each new toggle cache, once the cache-loaded listeners are.
     */
    public static void registerToggleListener(OnToggleStateChangeListener listener) {
        TOGGLE_LISTENERS.add(listener);
    }

    static final class Toggle implements IToggle {
        private final String name;
        private final boolean allow;
        private final IExperiment experiment;

        Toggle(String name, boolean allow, IExperiment experiment) {
            this.name = name;
            this.allow = allow;
            this.experiment = experiment;
        }

        @Override
        public boolean allow() {
            return allow;
        }

        @Override
        public IExperiment getExperiment() {
            return experiment;
        }

        @Override
        public JSONObject toJsonObject() {
            JSONObject json = new JSONObject();
            try {
                json.put("name", name);
                json.put("allow", allow);
                if (experiment != null) {
                    json.put("params", experiment.toJsonObject().opt("params"));
                }
            } catch (Exception ignored) {
            }
            return json;
        }
    }

    static final class Experiment implements IExperiment {
        private final JSONObject params;

        /** Null params are none: every getParam gives its default. */
        Experiment(JSONObject params) {
            this.params = params == null ? new JSONObject() : params;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getParam(String key, T defaultValue) {
            Object value = params.opt(key);
            if (value == null || value == JSONObject.NULL || defaultValue == null) {
                return value == null || value == JSONObject.NULL ? defaultValue : (T) value;
            }
            try {
                if (defaultValue instanceof String) {
                    return (T) String.valueOf(value);
                }
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString()));
                }
                if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString()));
                }
                if (defaultValue instanceof Double) {
                    return (T) Double.valueOf(value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString()));
                }
                if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString()));
                }
                if (defaultValue instanceof Boolean) {
                    return (T) Boolean.valueOf(value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString()));
                }
                return (T) value;
            } catch (RuntimeException e) {
                return defaultValue;
            }
        }

        @Override
        public JSONObject toJsonObject() {
            JSONObject json = new JSONObject();
            try {
                json.put("params", params);
            } catch (Exception ignored) {
            }
            return json;
        }
    }
}

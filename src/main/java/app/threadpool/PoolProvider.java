/*
 * Base class that hands out executors from one static map. The key is built from the subclass's
 * pool type and the pool name. getExecutor returns the cached executor for that key, or creates
 * one through the subclass and stores it.
 */
package app.threadpool;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public abstract class PoolProvider<T extends ExecutorService> {
    public String poolName = "default";
    /**
     * Static, so every provider in the process shares it; nothing here removes entries or shuts
     * the pools down.
     */
    public static Map<String, ExecutorService> pools = new ConcurrentHashMap<String, ExecutorService>();
    public ExecutorService executor = null;

    /**
     * A null or empty name is ignored and the current name, "default" at first, is kept.
     */
    public PoolProvider<T> setPoolName(String poolName) {
        if (poolName != null && poolName.length() > 0) {
            this.poolName = poolName;
        }
        return this;
    }

    // Executors are shared across providers of the same type and name.
    public ExecutorService getExecutor() {
        // For example, a cached provider with the default name uses the key "OMG_CACHED_default".
        String key = "OMG_" + getType() + "_" + poolName;
        if (pools.get(key) != null) {
            executor = pools.get(key);
        } else {
            executor = createExecutor();
            pools.put(key, executor);
        }
        return executor;
    }

    public abstract T createExecutor();

    public abstract ThreadPoolType getType();
}

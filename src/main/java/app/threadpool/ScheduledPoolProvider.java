/*
 * Provides a scheduled pool under the SCHEDULED key. It reuses the base class's map but returns
 * the ScheduledExecutorService type, so callers can schedule delayed or repeating tasks.
 */
package app.threadpool;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ScheduledPoolProvider extends PoolProvider<ExecutorService> {
    public int poolSize = 1;
    /**
     * Set only by getExecutor, so getScheduledExecutor returns null until that has run.
     */
    public ScheduledExecutorService scheduledExecutor = null;

    public ScheduledPoolProvider setPoolSize(int poolSize) {
        this.poolSize = poolSize;
        return this;
    }

    @Override
    public ScheduledExecutorService getExecutor() {
        String key = "OMG_" + getType() + "_" + poolName;
        if (pools.get(key) != null) {
            // The cast relies on this key's entry having been stored by this class, since the type
            // in the key separates it from other pool kinds.
            scheduledExecutor = (ScheduledExecutorService) pools.get(key);

        } else {
            // Only scheduledExecutor is updated here; the inherited executor field is left
            // unchanged.
            scheduledExecutor = createExecutor();
            pools.put(key, scheduledExecutor);
        }
        return scheduledExecutor;
    }


    @Override
    public ThreadPoolType getType() {
        return ThreadPoolType.SCHEDULED;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }


    @Override
    public ScheduledExecutorService createExecutor() {
        // Core threads stay alive for the pool's lifetime.
        return Executors.newScheduledThreadPool(poolSize, new NamedThreadFactory("Omega-Scheduled"));
    }


}

/*
 * Provides a pool with a fixed number of threads that queues extra tasks without bound, shared
 * under the FIXED key.
 */
package app.threadpool;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FixedPoolProvider extends PoolProvider<ExecutorService> {
    public int poolSize = 1;

    /**
     * Only applies when set before the pool for this name is first created. The library rejects
     * sizes of 0 or below with an IllegalArgumentException.
     */
    public FixedPoolProvider setPoolSize(int poolSize) {
        this.poolSize = poolSize;
        return this;
    }


    @Override
    public ExecutorService createExecutor() {
        return Executors.newFixedThreadPool(poolSize, new NamedThreadFactory("Omega-Fixed"));
    }

    @Override
    public ThreadPoolType getType() {
        return ThreadPoolType.FIXED;
    }
}

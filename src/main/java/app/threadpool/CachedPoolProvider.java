/*
 * Provides a cached thread pool that creates threads on demand and reuses idle ones, shared under
 * the CACHED key.
 */
package app.threadpool;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CachedPoolProvider extends PoolProvider<ExecutorService> {
    @Override
    public ExecutorService createExecutor() {
        return Executors.newCachedThreadPool(new NamedThreadFactory("Omega-Cached"));
    }

    @Override
    public ThreadPoolType getType() {
        return ThreadPoolType.CACHED;
    }
}

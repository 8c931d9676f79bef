/*
 * Builds a ThreadPoolExecutor from chainable settings. The defaults are 1 core thread, an
 * unbounded maximum, a 60-second keep-alive and a SynchronousQueue. The fields are read only in
 * createExecutor, and the base class caches pools by type and name. As a result, setters called
 * after the first getExecutor for a name have no effect on that pool.
 */
package app.threadpool;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import concurrent.NamedThreadFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomPoolProvider extends PoolProvider<ExecutorService> {
    public int poolSize = 1;
    public int maxPoolSize = Integer.MAX_VALUE;
    public long keepAliveTime = 60L;
    public TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * A SynchronousQueue holds no tasks. With the unbounded maximum, any submit that finds no idle
     * thread starts a new one; with a small maximum, such a submit is rejected.
     */
    public BlockingQueue<Runnable> workQueue = new SynchronousQueue<Runnable>();
    /**
     * Every thread this provider creates is named through this factory.
     */
    public NamedThreadFactory threadFactory = new NamedThreadFactory("Omega-Custom");

    public CustomPoolProvider setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        return this;
    }

    public CustomPoolProvider setPoolSize(int poolSize) {
        this.poolSize = poolSize;
        return this;
    }

    @Override
    public ExecutorService createExecutor() {
        return new ThreadPoolExecutor(poolSize,
                maxPoolSize, keepAliveTime, timeUnit,
                workQueue, threadFactory);
    }

    @Override
    public ThreadPoolType getType() {
        return ThreadPoolType.CUSTOM;
    }

    public CustomPoolProvider setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        return this;
    }


    public CustomPoolProvider setWorkQueue(BlockingQueue<Runnable> workQueue) {
        this.workQueue = workQueue;
        return this;
    }

    public CustomPoolProvider setKeepAliveTime(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
        return this;
    }
}

/*
 * Provides a single-thread executor that runs tasks one at a time in submission order, shared
 * under the SINGLE key.
 */
package app.threadpool;

import com.didichuxing.mas.sdk.quality.report.threadpool.ThreadPoolType;

import concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SinglePoolProvider extends PoolProvider<ExecutorService> {
    @Override
    public ExecutorService createExecutor() {
        // A failing task does not stop the pool; a new worker replaces the thread.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("Omega-Single"));
    }

    @Override
    public ThreadPoolType getType() {
        return ThreadPoolType.SINGLE;
    }
}

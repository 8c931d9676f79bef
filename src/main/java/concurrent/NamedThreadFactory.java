/*
 * Thread factory that gives each thread a numbered name, so pool threads can be told apart in
 * dumps and logs.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread "<prefix>-<n>", counting from 1.
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String prefix;
    /**
     * All threads from this factory share one counter, and the atomic increment keeps names
     * distinct across callers, so the first thread is prefix-1.
     */
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, prefix + "-" + count.incrementAndGet());
    }
}

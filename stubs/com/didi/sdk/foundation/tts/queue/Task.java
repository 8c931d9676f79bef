/*
 * Stand-in for the vendor TTS queue's task: id, priority, tag, text and timeout, with the states
 * the pool and the dispatcher read. Higher priority sorts first, then the earlier id. A task whose
 * timeout passes while it waits counts as timed out; one stopped before it plays, as overdue; one
 * the pool never took, as dropped.
 */
package com.didi.sdk.foundation.tts.queue;

import java.util.concurrent.TimeUnit;

public abstract class Task<I, O> implements Comparable<Task<?, ?>> {
    public String text;
    private final Priority priority;
    private final String tag;
    private int id;
    private Object pool;
    private long attachedAt;
    private long timeoutMs = -1;
    protected volatile boolean canceled;
    protected volatile boolean stopped;
    protected volatile boolean played;

    protected Task(String text, Priority priority, String tag) {
        this.text = text;
        this.priority = priority;
        this.tag = tag;
    }

    public Priority getPriority() {
        return priority;
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void attach(Object pool) {
        this.pool = pool;
        this.attachedAt = System.currentTimeMillis();
    }

    public void setTimeout(long timeout, TimeUnit unit) {
        this.timeoutMs = unit.toMillis(timeout);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isTimeout() {
        return timeoutMs >= 0 && System.currentTimeMillis() - attachedAt > timeoutMs;
    }

    public boolean isOverdue() {
        return stopped && !played;
    }

    public boolean isDropped() {
        return pool == null;
    }

    public void cancel() {
        canceled = true;
    }

    public void stop() {
        stopped = true;
    }

    public void prepare() {
    }

    public abstract void play();

    public void endPlay() {
        played = true;
    }

    public void release() {
        pool = null;
    }

    @Override
    public int compareTo(Task<?, ?> other) {
        int byPriority = Integer.compare(other.priority.getValue(), priority.getValue());
        return byPriority != 0 ? byPriority : Integer.compare(id, other.id);
    }
}

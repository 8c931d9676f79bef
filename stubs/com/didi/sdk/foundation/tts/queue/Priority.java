/*
 * Stand-in for the vendor TTS queue's priority: values 0..4 index the pool's priority table;
 * INVALID is refused by the pool.
 */
package com.didi.sdk.foundation.tts.queue;

public enum Priority {
    LOW(0), NORMAL(1), HIGH(2), URGENT(3), EMERGENCY(4), INVALID(-1);

    private final int value;

    Priority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

// Stand-in for the vendor navigation SDK's engine events.
package com.didi.hawiinav.core.engine.car;

public class EngineEvents {
    /** One engine event: its type and data. */
    public static class Event {
        public final int type;
        public final Object data;

        public Event(int type, Object data) {
            this.type = type;
            this.data = data;
        }
    }
}

// Stand-in for the vendor cross-platform tracking model: a named indicator with its value.
package com.didi.crossplatform.track.model;

public class EngineItem {

    public static class CommonIndicator {
        public final String name;
        public final long value;

        public CommonIndicator(String name, long value) {
            this.name = name;
            this.value = value;
        }
    }
}

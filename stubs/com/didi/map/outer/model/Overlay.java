// Stand-in for the vendor map SDK's overlay on the map.
package com.didi.map.outer.model;

public interface Overlay {
    void remove();
}

// Stand-in for the vendor navigation SDK's engine listener, told each engine event.
package com.didi.hawiinav.core.engine.car;

public interface EngineListener {
    void onEvent(EngineEvents.Event event);
}

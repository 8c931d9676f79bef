package com.peltelin.driver;

/**
 * Marks the generated fifteen classes that FifteenInitializer runs at start.
 */
public interface TestMarker {
}

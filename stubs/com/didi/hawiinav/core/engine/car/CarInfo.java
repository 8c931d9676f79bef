// Stand-in for the vendor navigation SDK's car data handed to the navigator (plate and type).
package com.didi.hawiinav.core.engine.car;

public class CarInfo {
}

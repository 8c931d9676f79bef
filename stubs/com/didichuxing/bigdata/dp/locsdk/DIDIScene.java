// Stand-in for the vendor location SDK's usage scene.
package com.didichuxing.bigdata.dp.locsdk;

public enum DIDIScene {
    NONE, WAITING, SERVING, NAVIGATING
}

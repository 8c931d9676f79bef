// Stand-in for the vendor location SDK's scene setting: nothing here reads the scene, so it is not
// kept.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDISceneHelper {
    public static void setScene(DIDIScene newScene) {
    }
}

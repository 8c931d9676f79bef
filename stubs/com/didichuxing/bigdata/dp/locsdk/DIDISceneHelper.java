// Stand-in for the vendor location SDK's holder of the current scene.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDISceneHelper {
    private static volatile DIDIScene scene = DIDIScene.NONE;

    public static void setScene(DIDIScene newScene) {
        scene = newScene;
    }

    public static DIDIScene getScene() {
        return scene;
    }
}

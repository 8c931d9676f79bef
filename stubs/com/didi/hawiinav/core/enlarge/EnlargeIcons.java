// Stand-in for the vendor navigation SDK's enlarged junction pictures.
package com.didi.hawiinav.core.enlarge;

public class EnlargeIcons {
    public static class EnlargePicture {
    }
}

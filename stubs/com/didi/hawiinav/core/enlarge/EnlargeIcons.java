// Stand-in for the vendor navigation SDK's enlarged junction pictures.
package com.didi.hawiinav.core.enlarge;

public class EnlargeIcons {
    /** One enlarged junction picture and its key. */
    public static class EnlargePicture {
        public String key;
        public byte[] data;
    }
}

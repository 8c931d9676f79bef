// Stand-in for the vendor map SDK's remote switches: whether enlarged junction views (MJO) are on.
package com.didi.map.common;

public class ApolloHawaii {
    public static boolean MJO_ENABLED;
}

// Stand-in for the vendor location SDK's event sampling: an event is sent with the given percent.
package com.didichuxing.bigdata.dp.locsdk;

import java.util.Random;

public class OmegaUtils {
    private static final Random RANDOM = new Random();

    public static boolean shouldSample(int percent) {
        return percent > 0 && RANDOM.nextInt(100) < percent;
    }
}

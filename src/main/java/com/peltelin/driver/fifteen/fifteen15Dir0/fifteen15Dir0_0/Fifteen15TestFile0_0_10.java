/*
 * Each static method logs one fixed info entry through the AppLogger singleton. The tag and
 * description carry the square of the method number, and the description has FLAVOR_NAME appended.
 * The methods take nothing, return nothing and share no state, so the order of calls does not
 * matter. Method names, tags and texts are the same as in Fifteen15TestFile0_0_0 and 0_0_1, so log
 * output cannot tell these classes apart.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir0_0;

import static com.peltelin.driver.FlavorApplication.FLAVOR_NAME;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

public class Fifteen15TestFile0_0_10 implements TestMarker {

    /**
     * With suffix 0, the description sent is "Fifteen15LogDesc0FlavorApplicationFifteen"; there is
     * no space or separator before the flavor name.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().info("Fifteen15LogTag0", "Fifteen15LogDesc0" + FLAVOR_NAME);
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().info("Fifteen15LogTag1", "Fifteen15LogDesc1" + FLAVOR_NAME);
    }

    /**
     * 2 × 2 = 4, so the tag skips 2 and 3; suffixes follow n squared, not the method number.
     */
    public static void fifteen15testFun2() {
        AppLogger.getInstance().info("Fifteen15LogTag4", "Fifteen15LogDesc4" + FLAVOR_NAME);
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().info("Fifteen15LogTag9", "Fifteen15LogDesc9" + FLAVOR_NAME);
    }

    /**
     * 4 × 4 = 16; the tag and the description always share the suffix.
     */
    public static void fifteen15testFun4() {
        AppLogger.getInstance().info("Fifteen15LogTag16", "Fifteen15LogDesc16" + FLAVOR_NAME);
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().info("Fifteen15LogTag25", "Fifteen15LogDesc25" + FLAVOR_NAME);
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().info("Fifteen15LogTag36", "Fifteen15LogDesc36" + FLAVOR_NAME);
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().info("Fifteen15LogTag49", "Fifteen15LogDesc49" + FLAVOR_NAME);
    }

    /**
     * 8 × 8 = 64. Because FLAVOR_NAME is a constant String, this whole description is fixed when
     * the class is built, and changing FLAVOR_NAME needs a rebuild here.
     */
    public static void fifteen15testFun8() {
        AppLogger.getInstance().info("Fifteen15LogTag64", "Fifteen15LogDesc64" + FLAVOR_NAME);
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().info("Fifteen15LogTag81", "Fifteen15LogDesc81" + FLAVOR_NAME);
    }

    public static void fifteen15testFun10() {
        AppLogger.getInstance().info("Fifteen15LogTag100", "Fifteen15LogDesc100" + FLAVOR_NAME);
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().info("Fifteen15LogTag121", "Fifteen15LogDesc121" + FLAVOR_NAME);
    }

    /**
     * 12 × 12 = 144, which is 23 above fun11's 121, since neighbouring squares differ by 2n + 1
     * with n = 11.
     */
    public static void fifteen15testFun12() {
        AppLogger.getInstance().info("Fifteen15LogTag144", "Fifteen15LogDesc144" + FLAVOR_NAME);
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().info("Fifteen15LogTag169", "Fifteen15LogDesc169" + FLAVOR_NAME);
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().info("Fifteen15LogTag196", "Fifteen15LogDesc196" + FLAVOR_NAME);
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().info("Fifteen15LogTag225", "Fifteen15LogDesc225" + FLAVOR_NAME);
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().info("Fifteen15LogTag256", "Fifteen15LogDesc256" + FLAVOR_NAME);
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().info("Fifteen15LogTag289", "Fifteen15LogDesc289" + FLAVOR_NAME);
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().info("Fifteen15LogTag324", "Fifteen15LogDesc324" + FLAVOR_NAME);
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().info("Fifteen15LogTag361", "Fifteen15LogDesc361" + FLAVOR_NAME);
    }

    /**
     * 20 × 20 = 400; from fun10 on, the suffixes have at least three digits.
     */
    public static void fifteen15testFun20() {
        AppLogger.getInstance().info("Fifteen15LogTag400", "Fifteen15LogDesc400" + FLAVOR_NAME);
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().info("Fifteen15LogTag441", "Fifteen15LogDesc441" + FLAVOR_NAME);
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().info("Fifteen15LogTag484", "Fifteen15LogDesc484" + FLAVOR_NAME);
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().info("Fifteen15LogTag529", "Fifteen15LogDesc529" + FLAVOR_NAME);
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().info("Fifteen15LogTag576", "Fifteen15LogDesc576" + FLAVOR_NAME);
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().info("Fifteen15LogTag625", "Fifteen15LogDesc625" + FLAVOR_NAME);
    }

    /**
     * This is the last method: 26 × 26 = 676, the highest suffix logged by this class.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().info("Fifteen15LogTag676", "Fifteen15LogDesc676" + FLAVOR_NAME);
    }

}

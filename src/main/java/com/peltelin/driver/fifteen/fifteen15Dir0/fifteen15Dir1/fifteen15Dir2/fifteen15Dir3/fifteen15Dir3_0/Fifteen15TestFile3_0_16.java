/*
 * Logs a fixed tag and description at info level for each static method, fetching the logging
 * client from AppLogger on every call. With no fields there is nothing shared between calls, and
 * the methods can run in any order or more than once. Each method's number comes from squaring its
 * index and appears in both of its strings, so tags range from 0 at index 0 to 676 at index 26.
 * The class logs exactly the same 27 pairs as its sibling classes in this package. Anything thrown
 * by the logger propagates to the caller.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_0;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker and exposes only static logging methods, so instantiating it adds nothing.
 */
public class Fifteen15TestFile3_0_16 implements TestMarker {
    public static void fifteen15testFun0() {
        AppLogger.getClient().info("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getClient().info("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * Index 2 gives 2 × 2 = 4, so tag 4 is logged, and the tags 2 and 3 never appear in this
     * class.
     */
    public static void fifteen15testFun2() {
        AppLogger.getClient().info("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getClient().info("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getClient().info("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * Index 5 gives 5 × 5 = 25, logged as tag 25 together with description 25.
     */
    public static void fifteen15testFun5() {
        AppLogger.getClient().info("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getClient().info("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getClient().info("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getClient().info("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getClient().info("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        AppLogger.getClient().info("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    /**
     * Index 11 gives 11 × 11 = 121; the previous tag is 100, a gap of 21, which equals 2 × 11 − 1.
     */
    public static void fifteen15testFun11() {
        AppLogger.getClient().info("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getClient().info("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getClient().info("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getClient().info("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getClient().info("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getClient().info("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    /**
     * Index 17 gives 17 × 17 = 289, so this call sends Fifteen15LogTag289 and its matching
     * description.
     */
    public static void fifteen15testFun17() {
        AppLogger.getClient().info("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getClient().info("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getClient().info("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getClient().info("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getClient().info("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getClient().info("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getClient().info("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    /**
     * Index 24 gives 24 × 24 = 576, logged as tag 576 with description 576.
     */
    public static void fifteen15testFun24() {
        AppLogger.getClient().info("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getClient().info("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * Index 26 is the last method; 26 × 26 = 676 is the highest number logged here.
     */
    public static void fifteen15testFun26() {
        AppLogger.getClient().info("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

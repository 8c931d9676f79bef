/*
 * Sends one fixed info log entry per static method, using the client returned by
 * AppLogger.getClient() at the moment of each call. No fields are kept, so there is no shared
 * state and no required call order. Each of the 27 methods squares its own index to get the number
 * used in both its tag and its description. These are the same 27 tag and description pairs that
 * Fifteen15TestFile3_0_14 logs, so a single log entry cannot tell which of the two classes emitted
 * it. Errors from the logger are not caught and reach the caller.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_0;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Marked as a TestMarker; it has no constructor logic or instance state, only static methods.
 */
public class Fifteen15TestFile3_0_15 implements TestMarker {
    /**
     * Index 0 maps to 0 × 0 = 0, so tag 0 is logged here, and 0 is the only index besides 1 whose
     * square equals the index itself.
     */
    public static void fifteen15testFun0() {
        AppLogger.getClient().info("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getClient().info("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        AppLogger.getClient().info("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getClient().info("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * Index 4 gives 4 × 4 = 16, so this logs Fifteen15LogTag16 with description 16.
     */
    public static void fifteen15testFun4() {
        AppLogger.getClient().info("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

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

    /**
     * Index 10 gives 100, the first tag in the class with three digits.
     */
    public static void fifteen15testFun10() {
        AppLogger.getClient().info("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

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

    public static void fifteen15testFun17() {
        AppLogger.getClient().info("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    /**
     * Index 18 gives 18 × 18 = 324, logged as tag 324 with the matching description 324.
     */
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

    /**
     * Index 22 gives 22 × 22 = 484, which falls between tags 441 (index 21) and 529 (index 23).
     */
    public static void fifteen15testFun22() {
        AppLogger.getClient().info("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getClient().info("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getClient().info("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getClient().info("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * Final method, index 26, logs 676, the largest square sent by this class.
     */
    public static void fifteen15testFun26() {
        AppLogger.getClient().info("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

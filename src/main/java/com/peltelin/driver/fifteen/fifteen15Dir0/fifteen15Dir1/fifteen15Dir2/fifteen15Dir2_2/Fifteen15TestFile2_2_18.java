package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_2;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Test file for flavor: application, module: fifteen
 */
public class Fifteen15TestFile2_2_18 implements TestMarker {

    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun0() {
        // These strings match the sibling classes one for one, so renaming a tag here alone makes
        // this class differ from the others.
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun1() {
        // Index 1 squared is 1, so this is the only method besides fifteen15testFun0 whose tag
        // number equals its index.
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun2() {
        // Index 2 gives tag 4; the desc string carries the same 4.
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun10() {
        // Index 10 gives 100, the point where the numbers reach three digits.
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun15() {
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }
    /**
     * Log message for fifteen15 flavor application
     */
    public static void fifteen15testFun26() {
        // Index 26 gives 676, the highest tag logged by this class.
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

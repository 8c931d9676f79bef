/*
 * Writes fixed debug log entries: each of the 27 public static, no-argument methods makes exactly
 * one AppLogger debug call with a constant tag and a constant message, then returns. The methods
 * share no fields and need no call order, so any one can run alone or in any sequence. The number
 * in each tag and message is the square of the method's index, from 0 for fifteen15testFun0 up to
 * 676 for fifteen15testFun26.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_6;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Every member is static, so callers go through the class name; with no constructor declared Java
 * supplies the default public one, and nothing from TestMarker is overridden here.
 */
public class Fifteen15TestFile1_6_8 implements TestMarker {

    public static void fifteen15testFun0() {
        // The logger is fetched through getInstance on each call instead of being kept in a field,
        // so the class holds no state; any exception from that lookup or from debug goes straight
        // to the caller.
        AppLogger.getInstance().debug("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().debug("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        // Index 2 yields 4 because the number is the index squared (2 × 2), so the tags skip
        // values and no method logs tag 2 or 3.
        AppLogger.getInstance().debug("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().debug("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().debug("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().debug("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().debug("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().debug("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().debug("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        // 9 × 9 = 81, and the tag and message always carry the same number, so keeping that pair
        // in step is what lets a log line be traced back to one method.
        AppLogger.getInstance().debug("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        AppLogger.getInstance().debug("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().debug("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().debug("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().debug("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().debug("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().debug("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        // 16 × 16 = 256; consecutive numbers differ by an odd step, here 256 − 225 = 31 = 2 × 15 +
        // 1, which gives a quick check for a mistyped entry.
        AppLogger.getInstance().debug("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().debug("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().debug("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().debug("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().debug("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().debug("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().debug("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().debug("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().debug("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().debug("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // Last method, 26 × 26 = 676, the largest number logged; the identical tag and message
        // pairs appear in Fifteen15TestFile1_6_9 and the classes after it, so log text alone does
        // not show which class emitted an entry.
        AppLogger.getInstance().debug("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

/*
 * Issues one AppLogger call per static method, each with a constant tag and description whose
 * number is the square of the method's index. The methods share no state and do not depend on each
 * other, so any subset can run in any order. The other classes in this package hold the same
 * twenty-seven calls, so their log output cannot be told apart by content.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir0_10;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Holds no instance data; implementing TestMarker is its only link to other types, and all
 * behaviour sits in static methods.
 */
public class Fifteen15TestFile0_10_2 implements TestMarker {
    public static void fifteen15testFun0() {
        // Index 0 logs suffix 0; the number grows quadratically from here, so indexes and suffixes
        // soon differ widely.
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        // fun5 logs 25 = 5 × 5; the description always ends with the same text after the number.
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        // Index 16 gives 256; a method renamed without changing its strings would break the
        // index-squared match the rest of the class follows.
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // Last of twenty-seven methods: index 26 squared is 676, the largest value this class
        // logs.
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

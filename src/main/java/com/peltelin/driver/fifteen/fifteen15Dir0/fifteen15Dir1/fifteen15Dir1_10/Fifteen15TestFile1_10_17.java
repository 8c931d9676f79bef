/*
 * Writes fixed log entries. Each of the 27 public static methods makes one call to
 * AppLogger.instance().log with a tag and a description. Both strings carry the square of the
 * method's index, so indexes 0 to 26 map to the numbers 0 to 676. The methods take no arguments,
 * return nothing and read or write no fields, so nothing in this class's code ties them to an
 * order of calls. Each method looks the logger up again through AppLogger.instance() instead of
 * keeping it in a field.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_10;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and no constructor, so only the compiler's default public
 * constructor exists. Every method is static, so callers reach them through the class name and
 * never need an instance. The implements clause is the only tie to TestMarker in this code.
 */
public class Fifteen15TestFile1_10_17 implements TestMarker {
    /**
     * Index 0 squares to 0, so the tag is "Fifteen15LogTag0" and the description starts
     * "Fifteen15LogDesc0". Within a single call, the number after "Tag" always matches the number
     * after "Desc", and only that number changes from one method to the next.
     */
    public static void fifteen15testFun0() {
        AppLogger.instance().log("Fifteen15LogTag0","Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.instance().log("Fifteen15LogTag1","Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        AppLogger.instance().log("Fifteen15LogTag4","Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.instance().log("Fifteen15LogTag9","Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.instance().log("Fifteen15LogTag16","Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.instance().log("Fifteen15LogTag25","Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.instance().log("Fifteen15LogTag36","Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.instance().log("Fifteen15LogTag49","Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.instance().log("Fifteen15LogTag64","Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.instance().log("Fifteen15LogTag81","Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * Index 10 gives 10 × 10 = 100, which appears in both "Fifteen15LogTag100" and
     * "Fifteen15LogDesc100FlavorApplicationFifteen". The tag number comes from squaring the index,
     * not from adding to it.
     */
    public static void fifteen15testFun10() {
        AppLogger.instance().log("Fifteen15LogTag100","Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.instance().log("Fifteen15LogTag121","Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.instance().log("Fifteen15LogTag144","Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.instance().log("Fifteen15LogTag169","Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.instance().log("Fifteen15LogTag196","Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.instance().log("Fifteen15LogTag225","Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.instance().log("Fifteen15LogTag256","Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.instance().log("Fifteen15LogTag289","Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.instance().log("Fifteen15LogTag324","Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.instance().log("Fifteen15LogTag361","Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.instance().log("Fifteen15LogTag400","Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.instance().log("Fifteen15LogTag441","Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.instance().log("Fifteen15LogTag484","Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.instance().log("Fifteen15LogTag529","Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.instance().log("Fifteen15LogTag576","Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.instance().log("Fifteen15LogTag625","Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * Index 26 gives 26 × 26 = 676, the largest number in the class. The step up from index 25
     * (625) is 51, which equals 2 × 25 + 1, the gap between consecutive squares. Keeping that
     * rule, the next index would carry 27 × 27 = 729.
     */
    public static void fifteen15testFun26() {
        AppLogger.instance().log("Fifteen15LogTag676","Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

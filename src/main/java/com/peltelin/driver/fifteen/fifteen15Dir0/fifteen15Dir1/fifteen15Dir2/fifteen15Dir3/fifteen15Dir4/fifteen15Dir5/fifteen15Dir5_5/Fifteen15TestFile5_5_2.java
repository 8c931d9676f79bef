/*
 * Each of the 27 static methods here takes no arguments and makes one call to
 * AppLogger.getInstance().log with a fixed tag and a fixed description. Method fifteen15testFunN
 * uses N squared as the number in both strings, so the numbers run 0, 1, 4, 9 up to 676. The class
 * has no fields and its methods can be called in any order. Each method fetches the logger again
 * rather than keeping it. Every class in this package logs the same pairs, so a log line alone
 * does not show which class wrote it.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir5_5;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 测试类。
 */
public class Fifteen15TestFile5_5_2 implements TestMarker {

    /**
     * 写一条日志。
     */
    public static void fifteen15testFun0() {
        // Index 0 squared is 0, so both strings carry 0. The description always ends with the
        // fixed text FlavorApplicationFifteen after the number.
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun2() {
        // This is the first method whose number differs from its index, since 2 squared is 4. A
        // new or renamed method must put the squared value, not the index, into both strings.
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun6() {
        // 6 squared is 36. Like every method here it returns nothing and reads no input, so its
        // only effect is the log call.
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun10() {
        // Index 10 gives 100, the first three-digit number. The tag and the description must
        // change together whenever the number does.
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun15() {
        // 15 squared is 225. Nothing checks that the two arguments agree, so a typo in only one of
        // them still compiles.
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }
    /**
     * 写一条日志。
     */
    public static void fifteen15testFun26() {
        // This is the last method, and index 26 gives 676, the largest number in the class. A next
        // method in the series would use 27 squared, which is 729.
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

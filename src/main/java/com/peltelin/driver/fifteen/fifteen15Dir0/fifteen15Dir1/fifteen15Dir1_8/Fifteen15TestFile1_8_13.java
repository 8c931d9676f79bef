/*
 * Writes fixed log entries through AppLogger, one entry per static method, and keeps no state
 * between calls. Each of the 27 methods takes no arguments and returns nothing. Each one passes a
 * constant tag and a constant description to AppLogger.getInstance().log, so callers can invoke
 * them in any order and as often as they like. The number inside each tag and its description is
 * the square of the method's index, so Fun3 writes 9 and Fun26 writes 676. Nothing here catches
 * exceptions, so anything thrown by getInstance or log reaches the caller.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_8;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker but overrides nothing from it, and declares no fields or constructor, so
 * Java supplies a public no-argument constructor. All behavior sits in static methods called
 * through the class name, so no instance is ever needed.
 */
public class Fifteen15TestFile1_8_13 implements TestMarker {

    /**
     * Index 0 squares to 0, so both strings carry 0. The logger is fetched on every call instead
     * of being held in a field, so this class owns no logger reference.
     */
    public static void fifteen15testFun0() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * Index 1 squares to 1, so here and in Fun0 the string number equals the method index.
     */
    public static void fifteen15testFun1() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * Index 2 squares to 4. From here on the number runs ahead of the index, and no method in this
     * class writes 2, so a log line maps back to its method only through the square root.
     */
    public static void fifteen15testFun2() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * 5 × 5 = 25, so the tag ends in 25 while the method is Fun5.
     */
    public static void fifteen15testFun5() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * 10 × 10 = 100, the first three-digit number this class writes.
     */
    public static void fifteen15testFun10() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    /**
     * 15 × 15 = 225 for both the tag and the description.
     */
    public static void fifteen15testFun15() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    /**
     * 20 × 20 = 400, matching the tag and the description.
     */
    public static void fifteen15testFun20() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * The last method writes 26 × 26 = 676, the largest number in this class. An added Fun27 would
     * follow the same rule with 729.
     */
    public static void fifteen15testFun26() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

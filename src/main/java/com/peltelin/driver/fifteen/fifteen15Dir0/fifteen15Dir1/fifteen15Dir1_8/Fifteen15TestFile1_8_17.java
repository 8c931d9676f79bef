/*
 * Writes constant log entries to AppLogger from static methods that take no input, return nothing
 * and share no state. In each of the 27 methods, getInstance supplies the logger, and log receives
 * a literal tag and a literal description with the same number. That number is the method's index
 * squared: Fun8 logs 64 and Fun21 logs 441. No call order is required, and a repeated call just
 * logs its entry again. The code handles no exceptions, so errors raised by the logger reach
 * whoever made the call.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_8;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker without overriding any method, and declares no fields and no constructor.
 * Its static methods are invoked through the class name, so the default public constructor is
 * never relied on.
 */
public class Fifteen15TestFile1_8_17 implements TestMarker {

    /**
     * 0 × 0 = 0, so both literals end in 0. Nothing is cached, so the logger lookup happens on
     * each call.
     */
    public static void fifteen15testFun0() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * 1 × 1 = 1, so the logged number equals the index here.
     */
    public static void fifteen15testFun1() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * 2 × 2 = 4. Tracing a log line back to a method means taking the square root of its number,
     * because no method writes 2 or 3.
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

    /**
     * 8 × 8 = 64 for the tag and the description.
     */
    public static void fifteen15testFun8() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * 10 × 10 = 100, the first number with three digits.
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
     * 15 × 15 = 225 in both literals.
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

    public static void fifteen15testFun20() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    /**
     * 21 × 21 = 441 in both strings.
     */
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

    /**
     * 24 × 24 = 576 for the tag and the description.
     */
    public static void fifteen15testFun24() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * The final method logs 26 × 26 = 676, the highest number in this class. An added method
     * keeping the rule would log 729.
     */
    public static void fifteen15testFun26() {
        // 打印简单日志描述
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

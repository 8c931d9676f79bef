/*
 * Sends fixed tag and description pairs to the application logger through 27 parameterless static
 * methods, fifteen15testFun0 to fifteen15testFun26. Each method makes a single
 * AppLogger.getInstance().log(tag, description) call and returns nothing. There is no field or
 * shared state, so calls need no particular order and may repeat freely. The logger is looked up
 * through getInstance on every call rather than stored. No exception is caught here, so a failure
 * in getInstance or log propagates to whoever called the method.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir6.fifteen15Dir6_7;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Each tag and description embeds the square of the method's index: fifteen15testFun4 logs
 * Fifteen15LogTag16 with Fifteen15LogDesc16FlavorApplicationFifteen, fifteen15testFun10 logs tag
 * 100, and fifteen15testFun26 logs tag 676. A new method at index 27 would need 729 to keep that
 * pattern. The tag and description numbers always match each other. The same 27 pairs are logged
 * by Fifteen15TestFile6_7_14, _16 and _17, so a tag in the log does not identify this class. Only
 * static members are declared, so instances carry no state.
 */
public class Fifteen15TestFile6_7_15 implements TestMarker {
    /**
     * Fifteen15 测试函数0
     */
    public static void fifteen15testFun0() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数1
     */
    public static void fifteen15testFun1() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数2
     */
    public static void fifteen15testFun2() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数3
     */
    public static void fifteen15testFun3() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数4
     */
    public static void fifteen15testFun4() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数5
     */
    public static void fifteen15testFun5() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数6
     */
    public static void fifteen15testFun6() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数7
     */
    public static void fifteen15testFun7() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数8
     */
    public static void fifteen15testFun8() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数9
     */
    public static void fifteen15testFun9() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数10
     */
    public static void fifteen15testFun10() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数11
     */
    public static void fifteen15testFun11() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数12
     */
    public static void fifteen15testFun12() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数13
     */
    public static void fifteen15testFun13() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数14
     */
    public static void fifteen15testFun14() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数15
     */
    public static void fifteen15testFun15() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数16
     */
    public static void fifteen15testFun16() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数17
     */
    public static void fifteen15testFun17() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数18
     */
    public static void fifteen15testFun18() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数19
     */
    public static void fifteen15testFun19() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数20
     */
    public static void fifteen15testFun20() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数21
     */
    public static void fifteen15testFun21() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数22
     */
    public static void fifteen15testFun22() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数23
     */
    public static void fifteen15testFun23() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数24
     */
    public static void fifteen15testFun24() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数25
     */
    public static void fifteen15testFun25() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * Fifteen15 测试函数26
     */
    public static void fifteen15testFun26() {
        //记录日志
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

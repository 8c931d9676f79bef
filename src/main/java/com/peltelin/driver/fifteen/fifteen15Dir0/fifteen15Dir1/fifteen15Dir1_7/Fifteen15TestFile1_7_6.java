/*
 * Writes fixed log entries: each of the twenty-seven static, parameterless methods passes one
 * constant tag and one constant message to AppLogger. The methods share no fields, return nothing
 * and need no call order. The number inside both strings is the method index squared, so method 5
 * logs tag 25. No exception is caught here, so any failure from the logger reaches the caller.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_7;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 测试单元
 */
public class Fifteen15TestFile1_7_6 implements TestMarker {

    /**
     * 测试函数0
     */
    public static void fifteen15testFun0() {
        // Index 0 squared is 0, so both strings carry 0, and the logger is fetched afresh on each
        // call.
        AppLogger.getInstance()
                .log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * 测试函数1
     */
    public static void fifteen15testFun1() {
        // 1 times 1 is 1, so the tag and the message both use 1.
        AppLogger.getInstance()
                .log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * 测试函数2
     */
    public static void fifteen15testFun2() {
        // 2 squared gives 4, which matches the number in both strings.
        AppLogger.getInstance()
                .log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    /**
     * 测试函数3
     */
    public static void fifteen15testFun3() {
        // 3 squared gives 9 in the tag and the message alike.
        AppLogger.getInstance()
                .log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * 测试函数4
     */
    public static void fifteen15testFun4() {
        // 4 squared yields 16, and the message repeats that same number.
        AppLogger.getInstance()
                .log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * 测试函数5
     */
    public static void fifteen15testFun5() {
        // Index 5 maps to 25, which the tag and the message share.
        AppLogger.getInstance()
                .log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    /**
     * 测试函数6
     */
    public static void fifteen15testFun6() {
        // 6 times 6 is 36, used in both constants.
        AppLogger.getInstance()
                .log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    /**
     * 测试函数7
     */
    public static void fifteen15testFun7() {
        // 7 squared gives 49 for the tag and the text.
        AppLogger.getInstance()
                .log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    /**
     * 测试函数8
     */
    public static void fifteen15testFun8() {
        // 8 squared yields 64 in both strings.
        AppLogger.getInstance()
                .log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    /**
     * 测试函数9
     */
    public static void fifteen15testFun9() {
        // 9 times 9 gives 81, repeated in the message.
        AppLogger.getInstance()
                .log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * 测试函数10
     */
    public static void fifteen15testFun10() {
        // 10 squared gives 100, the first three-digit number in this class.
        AppLogger.getInstance()
                .log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    /**
     * 测试函数11
     */
    public static void fifteen15testFun11() {
        // 11 squared is 121 in both constants.
        AppLogger.getInstance()
                .log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    /**
     * 测试函数12
     */
    public static void fifteen15testFun12() {
        // 12 times 12 gives 144 in the tag and the message.
        AppLogger.getInstance()
                .log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    /**
     * 测试函数13
     */
    public static void fifteen15testFun13() {
        // 13 squared yields 169, carried by both strings.
        AppLogger.getInstance()
                .log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    /**
     * 测试函数14
     */
    public static void fifteen15testFun14() {
        // 14 squared gives 196 for the tag and the text.
        AppLogger.getInstance()
                .log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    /**
     * 测试函数15
     */
    public static void fifteen15testFun15() {
        // 15 times 15 is 225, shared by both arguments.
        AppLogger.getInstance()
                .log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    /**
     * 测试函数16
     */
    public static void fifteen15testFun16() {
        // 16 squared gives 256 in each string.
        AppLogger.getInstance()
                .log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    /**
     * 测试函数17
     */
    public static void fifteen15testFun17() {
        // 17 squared yields 289 for the tag and the message.
        AppLogger.getInstance()
                .log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    /**
     * 测试函数18
     */
    public static void fifteen15testFun18() {
        // 18 times 18 gives 324, repeated in the text.
        AppLogger.getInstance()
                .log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    /**
     * 测试函数19
     */
    public static void fifteen15testFun19() {
        // 19 squared gives 361 in both constants.
        AppLogger.getInstance()
                .log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    /**
     * 测试函数20
     */
    public static void fifteen15testFun20() {
        // 20 squared is 400 for the tag and the message.
        AppLogger.getInstance()
                .log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    /**
     * 测试函数21
     */
    public static void fifteen15testFun21() {
        // 21 times 21 gives 441 in each argument.
        AppLogger.getInstance()
                .log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    /**
     * 测试函数22
     */
    public static void fifteen15testFun22() {
        // 22 squared yields 484, shared by both strings.
        AppLogger.getInstance()
                .log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    /**
     * 测试函数23
     */
    public static void fifteen15testFun23() {
        // 23 squared gives 529 for the tag and the text.
        AppLogger.getInstance()
                .log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    /**
     * 测试函数24
     */
    public static void fifteen15testFun24() {
        // 24 times 24 is 576 in both constants.
        AppLogger.getInstance()
                .log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    /**
     * 测试函数25
     */
    public static void fifteen15testFun25() {
        // 25 squared gives 625 for the tag and the message.
        AppLogger.getInstance()
                .log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * 测试函数26
     */
    public static void fifteen15testFun26() {
        // Index 26 is the last, and 26 squared gives 676, the largest number logged here.
        AppLogger.getInstance()
                .log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

/*
 * Writes fixed log entries through the shared AppLogger instance, one entry per public static
 * method, each taking no arguments and returning nothing. The class holds no fields, so the
 * methods share no state and may be called in any order or repeatedly, and each call fetches the
 * logger again through getInstance. In method n both the tag and the message carry the number n
 * squared, and the message adds the suffix FlavorApplicationFifteen after that number.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir5_5;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 15Flavor测试文件 5_5_9 - 输出日志
 */
public class Fifteen15TestFile5_5_9 implements TestMarker {

    /**
     * 测试方法0 - 输出0的日志
     */
    public static void fifteen15testFun0() {
        // Fetching the logger inside the call, rather than storing it in a field, keeps the class
        // free of state; the entry for index 0 uses 0 squared, which is 0.
        AppLogger.getInstance().log("Fifteen15LogTag0",
                "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * 测试方法1 - 输出1的日志
     */
    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag1",
                "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * 测试方法2 - 输出4的日志
     */
    public static void fifteen15testFun2() {
        // Here the number departs from the method index: 2 squared is 4, so both the tag and the
        // message carry 4, not 2.
        AppLogger.getInstance().log("Fifteen15LogTag4",
                "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    /**
     * 测试方法3 - 输出9的日志
     */
    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag9",
                "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * 测试方法4 - 输出16的日志
     */
    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag16",
                "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * 测试方法5 - 输出25的日志
     */
    public static void fifteen15testFun5() {
        // Index 5 traces to 5 times 5, giving 25 in the tag and again just before the
        // FlavorApplicationFifteen suffix of the message.
        AppLogger.getInstance().log("Fifteen15LogTag25",
                "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    /**
     * 测试方法6 - 输出36的日志
     */
    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag36",
                "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    /**
     * 测试方法7 - 输出49的日志
     */
    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag49",
                "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    /**
     * 测试方法8 - 输出64的日志
     */
    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag64",
                "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    /**
     * 测试方法9 - 输出81的日志
     */
    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81",
                "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * 测试方法10 - 输出100的日志
     */
    public static void fifteen15testFun10() {
        // From index 10 the number has three digits, since 10 squared is 100, so tags from here on
        // are one character longer than those of indices 4 to 9.
        AppLogger.getInstance().log("Fifteen15LogTag100",
                "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    /**
     * 测试方法11 - 输出121的日志
     */
    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121",
                "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    /**
     * 测试方法12 - 输出144的日志
     */
    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag144",
                "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    /**
     * 测试方法13 - 输出169的日志
     */
    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag169",
                "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    /**
     * 测试方法14 - 输出196的日志
     */
    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag196",
                "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    /**
     * 测试方法15 - 输出225的日志
     */
    public static void fifteen15testFun15() {
        // Index 15 gives 225; nothing checks or computes this value at run time, because the tag
        // and message are literal strings written out in full.
        AppLogger.getInstance().log("Fifteen15LogTag225",
                "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    /**
     * 测试方法16 - 输出256的日志
     */
    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag256",
                "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    /**
     * 测试方法17 - 输出289的日志
     */
    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag289",
                "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    /**
     * 测试方法18 - 输出324的日志
     */
    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324",
                "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    /**
     * 测试方法19 - 输出361的日志
     */
    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361",
                "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    /**
     * 测试方法20 - 输出400的日志
     */
    public static void fifteen15testFun20() {
        // Index 20 gives 400; in every method of this class the message is the tag's number placed
        // between the prefix Fifteen15LogDesc and the suffix FlavorApplicationFifteen.
        AppLogger.getInstance().log("Fifteen15LogTag400",
                "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    /**
     * 测试方法21 - 输出441的日志
     */
    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag441",
                "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    /**
     * 测试方法22 - 输出484的日志
     */
    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag484",
                "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    /**
     * 测试方法23 - 输出529的日志
     */
    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag529",
                "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    /**
     * 测试方法24 - 输出576的日志
     */
    public static void fifteen15testFun24() {
        // Index 24 gives 576; the same tag and message pair also appears in the three
        // Fifteen15TestFile5_6 classes, so the entry alone does not show which class wrote it.
        AppLogger.getInstance().log("Fifteen15LogTag576",
                "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    /**
     * 测试方法25 - 输出625的日志
     */
    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag625",
                "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * 测试方法26 - 输出676的日志
     */
    public static void fifteen15testFun26() {
        // Index 26 gives 676, the largest number in the class; a method continuing the sequence
        // would use 27 squared, which is 729.
        AppLogger.getInstance().log("Fifteen15LogTag676",
                "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

/*
 * Produces fixed log entries by calling AppLogger.getInstance().log with a constant tag and
 * description, one entry per call to any of twenty-seven static methods. The tag and description
 * in a method end in the same number, which equals the method's index squared, so
 * fifteen15testFun12 logs 144. The methods share no state, call nothing in this class and need no
 * call order. Any exception from the logger passes straight to the caller.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_1;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class holds no fields, and its only behaviour is in static methods. Because it declares no
 * instance methods yet is not abstract, TestMarker can have no abstract methods for it to satisfy.
 */
public class Fifteen15TestFile2_1_18 implements TestMarker {

    /**
     * Fifteen15测试方法0
     */
    public static void fifteen15testFun0() {

        // getInstance() is called on each invocation, so the class never stores the logger. Index
        // 0 gives suffix 0.
        AppLogger.getInstance()
                .log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法1
     */
    public static void fifteen15testFun1() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法2
     */
    public static void fifteen15testFun2() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法3
     */
    public static void fifteen15testFun3() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法4
     */
    public static void fifteen15testFun4() {

        // Index 4 gives 16 (4 × 4). The description carries the same 16 as the tag.
        AppLogger.getInstance()
                .log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法5
     */
    public static void fifteen15testFun5() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法6
     */
    public static void fifteen15testFun6() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法7
     */
    public static void fifteen15testFun7() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法8
     */
    public static void fifteen15testFun8() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法9
     */
    public static void fifteen15testFun9() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法10
     */
    public static void fifteen15testFun10() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法11
     */
    public static void fifteen15testFun11() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法12
     */
    public static void fifteen15testFun12() {

        // Index 12 gives 144. The method returns void and does nothing after the call, so the log
        // entry is its only effect.
        AppLogger.getInstance()
                .log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法13
     */
    public static void fifteen15testFun13() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法14
     */
    public static void fifteen15testFun14() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法15
     */
    public static void fifteen15testFun15() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法16
     */
    public static void fifteen15testFun16() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法17
     */
    public static void fifteen15testFun17() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法18
     */
    public static void fifteen15testFun18() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法19
     */
    public static void fifteen15testFun19() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法20
     */
    public static void fifteen15testFun20() {

        // Index 20 gives 400. Identical strings are logged by the other Fifteen15TestFile2_1
        // classes, so the tag alone cannot identify the class.
        AppLogger.getInstance()
                .log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法21
     */
    public static void fifteen15testFun21() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法22
     */
    public static void fifteen15testFun22() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法23
     */
    public static void fifteen15testFun23() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法24
     */
    public static void fifteen15testFun24() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法25
     */
    public static void fifteen15testFun25() {

        AppLogger.getInstance()
                .log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * Fifteen15测试方法26
     */
    public static void fifteen15testFun26() {

        // Index 26 gives 676, and 676 − 625 = 51 = 2 × 25 + 1, the gap between neighbouring
        // squares.
        AppLogger.getInstance()
                .log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

/*
 * Besides implementing TestMarker, the class declares only twenty-seven static no-argument
 * methods, each making a single AppLogger.getInstance().log call with a literal tag and literal
 * description. No reference to the logger is kept, so every call looks it up afresh, and no state
 * links one method to another. The number inside each pair is the method index times itself. Any
 * exception from the logger propagates to the caller unchanged.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_5;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 测试类 (fifteen) - 文件 14
 */
public class Fifteen15TestFile3_5_14 implements TestMarker {

    /**
     * fifteen15 测试方法 0
     */
    public static void fifteen15testFun0() {
        // Both literals end in 0 for index 0 (0 × 0).
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 1
     */
    public static void fifteen15testFun1() {
        // Both literals end in 1 for index 1 (1 × 1).
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 2
     */
    public static void fifteen15testFun2() {
        // Both literals end in 4 for index 2 (2 × 2).
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 3
     */
    public static void fifteen15testFun3() {
        // Both literals end in 9 for index 3 (3 × 3).
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 4
     */
    public static void fifteen15testFun4() {
        // Both literals end in 16 for index 4 (4 × 4).
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 5
     */
    public static void fifteen15testFun5() {
        // Both literals end in 25 for index 5 (5 × 5).
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 6
     */
    public static void fifteen15testFun6() {
        // Both literals end in 36 for index 6 (6 × 6).
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 7
     */
    public static void fifteen15testFun7() {
        // Both literals end in 49 for index 7 (7 × 7).
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 8
     */
    public static void fifteen15testFun8() {
        // Both literals end in 64 for index 8 (8 × 8).
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 9
     */
    public static void fifteen15testFun9() {
        // Both literals end in 81 for index 9 (9 × 9).
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 10
     */
    public static void fifteen15testFun10() {
        // Both literals end in 100 for index 10 (10 × 10).
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 11
     */
    public static void fifteen15testFun11() {
        // Both literals end in 121 for index 11 (11 × 11).
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 12
     */
    public static void fifteen15testFun12() {
        // Both literals end in 144 for index 12 (12 × 12).
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 13
     */
    public static void fifteen15testFun13() {
        // Both literals end in 169 for index 13 (13 × 13).
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 14
     */
    public static void fifteen15testFun14() {
        // Both literals end in 196 for index 14 (14 × 14).
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 15
     */
    public static void fifteen15testFun15() {
        // Both literals end in 225 for index 15 (15 × 15).
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 16
     */
    public static void fifteen15testFun16() {
        // Both literals end in 256 for index 16 (16 × 16).
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 17
     */
    public static void fifteen15testFun17() {
        // Both literals end in 289 for index 17 (17 × 17).
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 18
     */
    public static void fifteen15testFun18() {
        // Both literals end in 324 for index 18 (18 × 18).
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 19
     */
    public static void fifteen15testFun19() {
        // Both literals end in 361 for index 19 (19 × 19).
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 20
     */
    public static void fifteen15testFun20() {
        // Both literals end in 400 for index 20 (20 × 20).
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 21
     */
    public static void fifteen15testFun21() {
        // Both literals end in 441 for index 21 (21 × 21).
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 22
     */
    public static void fifteen15testFun22() {
        // Both literals end in 484 for index 22 (22 × 22).
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 23
     */
    public static void fifteen15testFun23() {
        // Both literals end in 529 for index 23 (23 × 23).
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 24
     */
    public static void fifteen15testFun24() {
        // Both literals end in 576 for index 24 (24 × 24).
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 25
     */
    public static void fifteen15testFun25() {
        // The tag carries 625, the square of index 25.
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * fifteen15 测试方法 26
     */
    public static void fifteen15testFun26() {
        // Both literals end in 676 for index 26 (26 × 26).
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

/*
 * Provides twenty-seven argument-free static methods. Each sends a fixed pair of strings to log on
 * the instance that AppLogger.getInstance() returns. The class keeps no fields other than final
 * string constants, so repeated or out-of-order calls all behave the same. Each method reads only
 * the two constants declared just above it. The number in those constants is the square of the
 * method's index, running from 0 up to 676.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir4_6;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * TestMarker is the only declared supertype. Every member added here is static, so no instance is
 * needed to use the class.
 */
public class Fifteen15TestFile4_6_1 implements TestMarker {
    /**
     * Constants are private, so only the method right below this pair reads them. Changing a value
     * alters that one method's log output and nothing else in this class.
     */
    private static final String FIFTEEN_TAG_0 = "Fifteen15LogTag0";
    /**
     * The description repeats the tag's number before the common ending FlavorApplicationFifteen,
     * so a pair's two strings always share the same number.
     */
    private static final String FIFTEEN_DESC_0 = "Fifteen15LogDesc0FlavorApplicationFifteen";
    /**
     * Index 0 squares to 0. Since nothing wraps the log call, a failure there propagates unchanged
     * to the caller.
     */
    public  static void fifteen15testFun0() {
        AppLogger.getInstance().log(FIFTEEN_TAG_0, FIFTEEN_DESC_0);
    }
    private static final String FIFTEEN_TAG_1 = "Fifteen15LogTag1";
    private static final String FIFTEEN_DESC_1 = "Fifteen15LogDesc1FlavorApplicationFifteen";
    public  static void fifteen15testFun1() {
        AppLogger.getInstance().log(FIFTEEN_TAG_1, FIFTEEN_DESC_1);
    }
    private static final String FIFTEEN_TAG_4 = "Fifteen15LogTag4";
    private static final String FIFTEEN_DESC_4 = "Fifteen15LogDesc4FlavorApplicationFifteen";
    /**
     * Index 2 reads suffix 4 (2 × 2). The method name and the constant name differ in number for
     * every index from here on.
     */
    public  static void fifteen15testFun2() {
        AppLogger.getInstance().log(FIFTEEN_TAG_4, FIFTEEN_DESC_4);
    }
    private static final String FIFTEEN_TAG_9 = "Fifteen15LogTag9";
    private static final String FIFTEEN_DESC_9 = "Fifteen15LogDesc9FlavorApplicationFifteen";
    public  static void fifteen15testFun3() {
        AppLogger.getInstance().log(FIFTEEN_TAG_9, FIFTEEN_DESC_9);
    }
    private static final String FIFTEEN_TAG_16 = "Fifteen15LogTag16";
    private static final String FIFTEEN_DESC_16 = "Fifteen15LogDesc16FlavorApplicationFifteen";
    public  static void fifteen15testFun4() {
        AppLogger.getInstance().log(FIFTEEN_TAG_16, FIFTEEN_DESC_16);
    }
    private static final String FIFTEEN_TAG_25 = "Fifteen15LogTag25";
    private static final String FIFTEEN_DESC_25 = "Fifteen15LogDesc25FlavorApplicationFifteen";
    /**
     * Index 5 reads suffix 25 (5 × 5).
     */
    public  static void fifteen15testFun5() {
        AppLogger.getInstance().log(FIFTEEN_TAG_25, FIFTEEN_DESC_25);
    }
    private static final String FIFTEEN_TAG_36 = "Fifteen15LogTag36";
    private static final String FIFTEEN_DESC_36 = "Fifteen15LogDesc36FlavorApplicationFifteen";
    public  static void fifteen15testFun6() {
        AppLogger.getInstance().log(FIFTEEN_TAG_36, FIFTEEN_DESC_36);
    }
    private static final String FIFTEEN_TAG_49 = "Fifteen15LogTag49";
    private static final String FIFTEEN_DESC_49 = "Fifteen15LogDesc49FlavorApplicationFifteen";
    public  static void fifteen15testFun7() {
        AppLogger.getInstance().log(FIFTEEN_TAG_49, FIFTEEN_DESC_49);
    }
    private static final String FIFTEEN_TAG_64 = "Fifteen15LogTag64";
    private static final String FIFTEEN_DESC_64 = "Fifteen15LogDesc64FlavorApplicationFifteen";
    public  static void fifteen15testFun8() {
        AppLogger.getInstance().log(FIFTEEN_TAG_64, FIFTEEN_DESC_64);
    }
    private static final String FIFTEEN_TAG_81 = "Fifteen15LogTag81";
    private static final String FIFTEEN_DESC_81 = "Fifteen15LogDesc81FlavorApplicationFifteen";
    /**
     * Index 9 reads suffix 81 (9 × 9). The logger reference is obtained again here instead of
     * being reused from an earlier call.
     */
    public  static void fifteen15testFun9() {
        AppLogger.getInstance().log(FIFTEEN_TAG_81, FIFTEEN_DESC_81);
    }
    private static final String FIFTEEN_TAG_100 = "Fifteen15LogTag100";
    private static final String FIFTEEN_DESC_100 = "Fifteen15LogDesc100FlavorApplicationFifteen";
    public  static void fifteen15testFun10() {
        AppLogger.getInstance().log(FIFTEEN_TAG_100, FIFTEEN_DESC_100);
    }
    private static final String FIFTEEN_TAG_121 = "Fifteen15LogTag121";
    private static final String FIFTEEN_DESC_121 = "Fifteen15LogDesc121FlavorApplicationFifteen";
    public  static void fifteen15testFun11() {
        AppLogger.getInstance().log(FIFTEEN_TAG_121, FIFTEEN_DESC_121);
    }
    private static final String FIFTEEN_TAG_144 = "Fifteen15LogTag144";
    private static final String FIFTEEN_DESC_144 = "Fifteen15LogDesc144FlavorApplicationFifteen";
    public  static void fifteen15testFun12() {
        AppLogger.getInstance().log(FIFTEEN_TAG_144, FIFTEEN_DESC_144);
    }
    private static final String FIFTEEN_TAG_169 = "Fifteen15LogTag169";
    private static final String FIFTEEN_DESC_169 = "Fifteen15LogDesc169FlavorApplicationFifteen";
    /**
     * Index 13 reads suffix 169 (13 × 13).
     */
    public  static void fifteen15testFun13() {
        AppLogger.getInstance().log(FIFTEEN_TAG_169, FIFTEEN_DESC_169);
    }
    private static final String FIFTEEN_TAG_196 = "Fifteen15LogTag196";
    private static final String FIFTEEN_DESC_196 = "Fifteen15LogDesc196FlavorApplicationFifteen";
    public  static void fifteen15testFun14() {
        AppLogger.getInstance().log(FIFTEEN_TAG_196, FIFTEEN_DESC_196);
    }
    private static final String FIFTEEN_TAG_225 = "Fifteen15LogTag225";
    private static final String FIFTEEN_DESC_225 = "Fifteen15LogDesc225FlavorApplicationFifteen";
    public  static void fifteen15testFun15() {
        AppLogger.getInstance().log(FIFTEEN_TAG_225, FIFTEEN_DESC_225);
    }
    private static final String FIFTEEN_TAG_256 = "Fifteen15LogTag256";
    private static final String FIFTEEN_DESC_256 = "Fifteen15LogDesc256FlavorApplicationFifteen";
    public  static void fifteen15testFun16() {
        AppLogger.getInstance().log(FIFTEEN_TAG_256, FIFTEEN_DESC_256);
    }
    private static final String FIFTEEN_TAG_289 = "Fifteen15LogTag289";
    private static final String FIFTEEN_DESC_289 = "Fifteen15LogDesc289FlavorApplicationFifteen";
    /**
     * Index 17 reads suffix 289 (17 × 17).
     */
    public  static void fifteen15testFun17() {
        AppLogger.getInstance().log(FIFTEEN_TAG_289, FIFTEEN_DESC_289);
    }
    private static final String FIFTEEN_TAG_324 = "Fifteen15LogTag324";
    private static final String FIFTEEN_DESC_324 = "Fifteen15LogDesc324FlavorApplicationFifteen";
    public  static void fifteen15testFun18() {
        AppLogger.getInstance().log(FIFTEEN_TAG_324, FIFTEEN_DESC_324);
    }
    private static final String FIFTEEN_TAG_361 = "Fifteen15LogTag361";
    private static final String FIFTEEN_DESC_361 = "Fifteen15LogDesc361FlavorApplicationFifteen";
    public  static void fifteen15testFun19() {
        AppLogger.getInstance().log(FIFTEEN_TAG_361, FIFTEEN_DESC_361);
    }
    private static final String FIFTEEN_TAG_400 = "Fifteen15LogTag400";
    private static final String FIFTEEN_DESC_400 = "Fifteen15LogDesc400FlavorApplicationFifteen";
    public  static void fifteen15testFun20() {
        AppLogger.getInstance().log(FIFTEEN_TAG_400, FIFTEEN_DESC_400);
    }
    private static final String FIFTEEN_TAG_441 = "Fifteen15LogTag441";
    private static final String FIFTEEN_DESC_441 = "Fifteen15LogDesc441FlavorApplicationFifteen";
    /**
     * Index 21 reads suffix 441 (21 × 21).
     */
    public  static void fifteen15testFun21() {
        AppLogger.getInstance().log(FIFTEEN_TAG_441, FIFTEEN_DESC_441);
    }
    private static final String FIFTEEN_TAG_484 = "Fifteen15LogTag484";
    private static final String FIFTEEN_DESC_484 = "Fifteen15LogDesc484FlavorApplicationFifteen";
    public  static void fifteen15testFun22() {
        AppLogger.getInstance().log(FIFTEEN_TAG_484, FIFTEEN_DESC_484);
    }
    private static final String FIFTEEN_TAG_529 = "Fifteen15LogTag529";
    private static final String FIFTEEN_DESC_529 = "Fifteen15LogDesc529FlavorApplicationFifteen";
    public  static void fifteen15testFun23() {
        AppLogger.getInstance().log(FIFTEEN_TAG_529, FIFTEEN_DESC_529);
    }
    private static final String FIFTEEN_TAG_576 = "Fifteen15LogTag576";
    private static final String FIFTEEN_DESC_576 = "Fifteen15LogDesc576FlavorApplicationFifteen";
    /**
     * Index 24 reads suffix 576 (24 × 24). The strings match those of the same-numbered method in
     * the other classes shown, so log output alone cannot tell these classes apart.
     */
    public  static void fifteen15testFun24() {
        AppLogger.getInstance().log(FIFTEEN_TAG_576, FIFTEEN_DESC_576);
    }
    private static final String FIFTEEN_TAG_625 = "Fifteen15LogTag625";
    private static final String FIFTEEN_DESC_625 = "Fifteen15LogDesc625FlavorApplicationFifteen";
    public  static void fifteen15testFun25() {
        AppLogger.getInstance().log(FIFTEEN_TAG_625, FIFTEEN_DESC_625);
    }
    private static final String FIFTEEN_TAG_676 = "Fifteen15LogTag676";
    private static final String FIFTEEN_DESC_676 = "Fifteen15LogDesc676FlavorApplicationFifteen";
    /**
     * Index 26 is the last method and reads 676 (26 × 26). An added fifteen15testFun27 would need
     * constants numbered 729.
     */
    public  static void fifteen15testFun26() {
        AppLogger.getInstance().log(FIFTEEN_TAG_676, FIFTEEN_DESC_676);
    }
}

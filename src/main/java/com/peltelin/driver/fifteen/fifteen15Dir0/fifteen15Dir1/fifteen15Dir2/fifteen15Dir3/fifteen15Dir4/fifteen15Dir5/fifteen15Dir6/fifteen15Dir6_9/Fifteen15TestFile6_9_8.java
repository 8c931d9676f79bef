/*
 * Twenty-seven static methods each build a fixed tag and a fixed description, then pass the pair
 * to the shared AppLogger instance in a single call. Nothing is stored between calls and no method
 * depends on another, so any of them can be called alone and in any order. The number in each tag
 * and description is the square of the method's index, so fifteen15testFun n logs the number n*n.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir6.fifteen15Dir6_9;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class overrides nothing from TestMarker, and every member is static, so callers never need
 * an instance.
 */
public class Fifteen15TestFile6_9_8 implements TestMarker {
    /**
     * Index 0 gives 0*0 = 0, so both the tag and the description carry the number 0.
     */
    public static void fifteen15testFun0() {
        // TAG is a local constant, not a field. Each method therefore keeps its own value, even
        // where the text matches a method in another class.
        final String TAG = "Fifteen15LogTag0";
        // Both operands are string literals, so the concatenation is a compile-time constant and
        // no string is built at run time. The result is the numbered description followed by the
        // shared flavor text.
        final String DESC = "Fifteen15LogDesc0" + "FlavorApplicationFifteen";
        // The logger instance is fetched on every call instead of being cached, so each call logs
        // through whatever instance getInstance returns at that moment.
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * Index 1 squares to 1, so here the number still matches the index.
     */
    public static void fifteen15testFun1() {
        final String TAG = "Fifteen15LogTag1";
        final String DESC = "Fifteen15LogDesc1" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * Index 2 is the first place the number differs from the index: 2*2 = 4, so the tag ends in 4,
     * not 2.
     */
    public static void fifteen15testFun2() {
        final String TAG = "Fifteen15LogTag4";
        final String DESC = "Fifteen15LogDesc4" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * 3*3 = 9.
     */
    public static void fifteen15testFun3() {
        final String TAG = "Fifteen15LogTag9";
        final String DESC = "Fifteen15LogDesc9" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun4() {
        final String TAG = "Fifteen15LogTag16";
        final String DESC = "Fifteen15LogDesc16" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun5() {
        final String TAG = "Fifteen15LogTag25";
        final String DESC = "Fifteen15LogDesc25" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun6() {
        final String TAG = "Fifteen15LogTag36";
        final String DESC = "Fifteen15LogDesc36" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun7() {
        final String TAG = "Fifteen15LogTag49";
        final String DESC = "Fifteen15LogDesc49" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun8() {
        final String TAG = "Fifteen15LogTag64";
        final String DESC = "Fifteen15LogDesc64" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun9() {
        final String TAG = "Fifteen15LogTag81";
        final String DESC = "Fifteen15LogDesc81" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * 10*10 = 100, the first three-digit number in the sequence.
     */
    public static void fifteen15testFun10() {
        final String TAG = "Fifteen15LogTag100";
        final String DESC = "Fifteen15LogDesc100" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun11() {
        final String TAG = "Fifteen15LogTag121";
        final String DESC = "Fifteen15LogDesc121" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun12() {
        final String TAG = "Fifteen15LogTag144";
        final String DESC = "Fifteen15LogDesc144" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun13() {
        final String TAG = "Fifteen15LogTag169";
        final String DESC = "Fifteen15LogDesc169" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun14() {
        final String TAG = "Fifteen15LogTag196";
        final String DESC = "Fifteen15LogDesc196" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * 15*15 = 225.
     */
    public static void fifteen15testFun15() {
        final String TAG = "Fifteen15LogTag225";
        final String DESC = "Fifteen15LogDesc225" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun16() {
        final String TAG = "Fifteen15LogTag256";
        final String DESC = "Fifteen15LogDesc256" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun17() {
        final String TAG = "Fifteen15LogTag289";
        final String DESC = "Fifteen15LogDesc289" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun18() {
        final String TAG = "Fifteen15LogTag324";
        final String DESC = "Fifteen15LogDesc324" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun19() {
        final String TAG = "Fifteen15LogTag361";
        final String DESC = "Fifteen15LogDesc361" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * 20*20 = 400.
     */
    public static void fifteen15testFun20() {
        final String TAG = "Fifteen15LogTag400";
        final String DESC = "Fifteen15LogDesc400" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun21() {
        final String TAG = "Fifteen15LogTag441";
        final String DESC = "Fifteen15LogDesc441" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun22() {
        final String TAG = "Fifteen15LogTag484";
        final String DESC = "Fifteen15LogDesc484" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun23() {
        final String TAG = "Fifteen15LogTag529";
        final String DESC = "Fifteen15LogDesc529" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    public static void fifteen15testFun24() {
        final String TAG = "Fifteen15LogTag576";
        final String DESC = "Fifteen15LogDesc576" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * 25*25 = 625.
     */
    public static void fifteen15testFun25() {
        final String TAG = "Fifteen15LogTag625";
        final String DESC = "Fifteen15LogDesc625" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
    /**
     * The highest index, 26, gives 26*26 = 676, the largest number logged by this class.
     */
    public static void fifteen15testFun26() {
        final String TAG = "Fifteen15LogTag676";
        final String DESC = "Fifteen15LogDesc676" + "FlavorApplicationFifteen";
        AppLogger.getInstance().log(TAG, DESC);
    }
}

/*
 * Produces 27 fixed AppLogger entries, one per public static method. Each method builds its tag
 * and message from the shared constants plus the square of its own suffix number. The only shared
 * state is three constants, so the calls are independent and need no particular order.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_0;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

public class Fifteen15TestFile2_0_9 implements TestMarker {

    /**
     * Because this is a compile-time constant String, TAG + 0 and similar sums are folded into
     * constant text. This prefix starts every tag.
     */
    private static final String TAG = "Fifteen15LogTag";
    /**
     * This is the message prefix. It is followed directly by the number and then by SUFFIX, with
     * no spaces or separators.
     */
    private static final String DESC = "Fifteen15LogDesc";
    private static final String SUFFIX = "FlavorApplicationFifteen";

    /**
     * Index 0 squared is 0, giving message Fifteen15LogDesc0FlavorApplicationFifteen. The logger
     * comes from getInstance on each call rather than from a stored field.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().log(TAG + 0, DESC + 0 + SUFFIX);
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log(TAG + 1, DESC + 1 + SUFFIX);
    }

    public static void fifteen15testFun2() {
        AppLogger.getInstance().log(TAG + 4, DESC + 4 + SUFFIX);
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().log(TAG + 9, DESC + 9 + SUFFIX);
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().log(TAG + 16, DESC + 16 + SUFFIX);
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().log(TAG + 25, DESC + 25 + SUFFIX);
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().log(TAG + 36, DESC + 36 + SUFFIX);
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().log(TAG + 49, DESC + 49 + SUFFIX);
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().log(TAG + 64, DESC + 64 + SUFFIX);
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log(TAG + 81, DESC + 81 + SUFFIX);
    }

    /**
     * Index 10 gives 100. Because DESC is a String, + concatenates from left to right, so 100
     * becomes the text 100 inside Fifteen15LogDesc100FlavorApplicationFifteen rather than being
     * summed.
     */
    public static void fifteen15testFun10() {
        AppLogger.getInstance().log(TAG + 100, DESC + 100 + SUFFIX);
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log(TAG + 121, DESC + 121 + SUFFIX);
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().log(TAG + 144, DESC + 144 + SUFFIX);
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().log(TAG + 169, DESC + 169 + SUFFIX);
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().log(TAG + 196, DESC + 196 + SUFFIX);
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().log(TAG + 225, DESC + 225 + SUFFIX);
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().log(TAG + 256, DESC + 256 + SUFFIX);
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().log(TAG + 289, DESC + 289 + SUFFIX);
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().log(TAG + 324, DESC + 324 + SUFFIX);
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log(TAG + 361, DESC + 361 + SUFFIX);
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().log(TAG + 400, DESC + 400 + SUFFIX);
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().log(TAG + 441, DESC + 441 + SUFFIX);
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().log(TAG + 484, DESC + 484 + SUFFIX);
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().log(TAG + 529, DESC + 529 + SUFFIX);
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().log(TAG + 576, DESC + 576 + SUFFIX);
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().log(TAG + 625, DESC + 625 + SUFFIX);
    }

    /**
     * Index 26 gives 676, which ends the run 0, 1, 4 up to 676. Any added method keeps the pattern
     * only if its literal equals its index squared.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().log(TAG + 676, DESC + 676 + SUFFIX);
    }
}

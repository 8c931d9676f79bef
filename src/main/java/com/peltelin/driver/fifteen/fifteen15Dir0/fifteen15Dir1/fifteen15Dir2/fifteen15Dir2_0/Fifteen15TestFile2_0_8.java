/*
 * Sends fixed log entries through AppLogger. Each of the 27 static methods logs once, with a tag
 * and a message that embed the square of the number in its name. Only the string constants are
 * shared, and there is no mutable state, so no call order is required. The methods take no input
 * and return nothing.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_0;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

public class Fifteen15TestFile2_0_8 implements TestMarker {

    /**
     * The same prefix is used for every tag. Each method appends its number with no separator, so
     * index 3 yields Fifteen15LogTag9.
     */
    private static final String TAG = "Fifteen15LogTag";
    private static final String DESC = "Fifteen15LogDesc";
    /**
     * This suffix is appended after the number in every message, so the number always sits between
     * DESC and this text with nothing in between.
     */
    private static final String SUFFIX = "FlavorApplicationFifteen";

    /**
     * Index 0 gives 0, producing tag Fifteen15LogTag0. getInstance is called again on each
     * invocation, and no logger reference is cached in the class.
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

    public static void fifteen15testFun10() {
        AppLogger.getInstance().log(TAG + 100, DESC + 100 + SUFFIX);
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log(TAG + 121, DESC + 121 + SUFFIX);
    }

    /**
     * Index 12 gives 144. String concatenation puts the digits as text between the prefix and the
     * suffix: Fifteen15LogDesc144FlavorApplicationFifteen.
     */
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
     * The final method uses index 26, and 26 squared is 676. Across the class the embedded numbers
     * are 0, 1, 4, 9 and so on up to 676, one per method.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().log(TAG + 676, DESC + 676 + SUFFIX);
    }
}

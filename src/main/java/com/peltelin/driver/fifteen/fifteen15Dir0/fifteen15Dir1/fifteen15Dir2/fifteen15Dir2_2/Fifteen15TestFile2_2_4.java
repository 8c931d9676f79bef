/*
 * Emits one constant log entry per method through AppLogger.getInstance().log, twenty-seven static
 * methods in all. Each method's tag and description carry the square of the index in its name.
 * Nothing is stored between calls, so the methods can be invoked singly or together in any order,
 * with identical output each time.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_2;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The tags and descriptions match those of the same-numbered methods in Fifteen15TestFile2_2_2,
 * Fifteen15TestFile2_2_20 and Fifteen15TestFile2_2_3, so the log text does not identify this
 * class.
 */
public class Fifteen15TestFile2_2_4 implements TestMarker {
    /**
     * Index 0 produces the value 0. String concatenation renders it as "0", giving tag
     * "Fifteen15LogTag0" and description "Fifteen15LogDesc0FlavorApplicationFifteen".
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 0, "Fifteen15LogDesc" + 0 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 1, "Fifteen15LogDesc" + 1 + "FlavorApplicationFifteen");
    }

    /**
     * Index 2 produces 4, so the tag is "Fifteen15LogTag4". Each method uses its own square, which
     * keeps every tag in the class unique.
     */
    public static void fifteen15testFun2() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 4, "Fifteen15LogDesc" + 4 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 9, "Fifteen15LogDesc" + 9 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 16, "Fifteen15LogDesc" + 16 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 25, "Fifteen15LogDesc" + 25 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 36, "Fifteen15LogDesc" + 36 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 49, "Fifteen15LogDesc" + 49 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 64, "Fifteen15LogDesc" + 64 + "FlavorApplicationFifteen");
    }

    /**
     * Index 9 produces 81. The next method is the first with a three-digit value, 100.
     */
    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 81, "Fifteen15LogDesc" + 81 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 100, "Fifteen15LogDesc" + 100 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 121, "Fifteen15LogDesc" + 121 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 144, "Fifteen15LogDesc" + 144 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 169, "Fifteen15LogDesc" + 169 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 196, "Fifteen15LogDesc" + 196 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 225, "Fifteen15LogDesc" + 225 + "FlavorApplicationFifteen");
    }

    /**
     * Index 16 produces 256. The description places those digits between "Fifteen15LogDesc" and
     * the fixed suffix.
     */
    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 256, "Fifteen15LogDesc" + 256 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 289, "Fifteen15LogDesc" + 289 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 324, "Fifteen15LogDesc" + 324 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 361, "Fifteen15LogDesc" + 361 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 400, "Fifteen15LogDesc" + 400 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 441, "Fifteen15LogDesc" + 441 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 484, "Fifteen15LogDesc" + 484 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 529, "Fifteen15LogDesc" + 529 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 576, "Fifteen15LogDesc" + 576 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 625, "Fifteen15LogDesc" + 625 + "FlavorApplicationFifteen");
    }

    /**
     * Index 26 produces 26 * 26 = 676, the highest value logged by the class.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 676, "Fifteen15LogDesc" + 676 + "FlavorApplicationFifteen");
    }
}

/*
 * Writes one fixed log entry per static method through AppLogger, computing nothing from input.
 * The class keeps no fields, so its methods share no state and can be called in any order or more
 * than once. Each of the 27 methods, numbered 0 through 26, passes a tag and a message that both
 * embed the square of the method's own numeric suffix. Every call fetches the logger with
 * AppLogger.getInstance() and hands it those two strings.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir5_0;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

public class Fifteen15TestFile5_0_7 implements TestMarker {
    /**
     * Base case of the pattern: suffix 0 squared is 0, so the tag is Fifteen15LogTag0 and the
     * message is Fifteen15LogDesc0FlavorApplicationFifteen.
     */
    public static void fifteen15testFun0() {
        // The int follows a String operand, so Java concatenation appends its decimal text instead
        // of adding it to anything. The message therefore reads prefix, number, suffix with no
        // separator between them.
        AppLogger.getInstance().log("Fifteen15LogTag" + 0, "Fifteen15LogDesc" + 0 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 1, "Fifteen15LogDesc" + 1 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        // From here the embedded value no longer matches the suffix: method 2 logs 4 because 2 × 2
        // = 4. A method 27 following the same rule would log 729.
        AppLogger.getInstance().log("Fifteen15LogTag" + 4, "Fifteen15LogDesc" + 4 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        // Suffix 3 gives 9, the last single-digit value; the tag is Fifteen15LogTag9.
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

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 81, "Fifteen15LogDesc" + 81 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        // Method 10 logs 100, the first three-digit value. From here on, tags are one character
        // longer than those of methods 4 through 9, which carry two-digit squares.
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

    public static void fifteen15testFun16() {
        // Suffix 16 gives 256. Each value is a distinct square, so no two methods in this class
        // produce the same tag or the same message.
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
        // 25 × 25 = 625, giving the tag Fifteen15LogTag625 and the message
        // Fifteen15LogDesc625FlavorApplicationFifteen.
        AppLogger.getInstance().log("Fifteen15LogTag" + 625, "Fifteen15LogDesc" + 625 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // Last method and largest value: 26 squared is 676, so the number in these strings never
        // exceeds three digits in this class.
        AppLogger.getInstance().log("Fifteen15LogTag" + 676, "Fifteen15LogDesc" + 676 + "FlavorApplicationFifteen");
    }
}

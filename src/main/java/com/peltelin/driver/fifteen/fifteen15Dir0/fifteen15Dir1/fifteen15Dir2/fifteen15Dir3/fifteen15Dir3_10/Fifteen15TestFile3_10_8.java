/*
 * Emits fixed log entries: each of twenty-seven public static, parameterless methods makes exactly
 * one AppLogger call with a hard-coded tag and description, then returns. The methods share no
 * fields and never call one another, so they can be invoked in any order and any number of times,
 * each call issuing the same log request again. The numeric suffix in both strings is the square
 * of the method's index, so fifteen15testFun3 logs suffix 9 and fifteen15testFun26 logs 676. Any
 * ordering, buffering or threading of the log calls is left to AppLogger, since the class keeps no
 * state of its own.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_10;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker but adds no fields or instance methods; every method here is static, so
 * callers go through the class name and never need an instance.
 */
public class Fifteen15TestFile3_10_8 implements TestMarker {

    public static void fifteen15testFun0() {

        // The logger is fetched through getInstance() on every call instead of being kept in a
        // field, so no reference survives between calls, and any exception from the lookup or from
        // log() reaches the caller uncaught.
        AppLogger.getInstance().log("Fifteen15LogTag0",
                "Fifteen15LogDesc0FlavorApplicationFifteen");

    }

    public static void fifteen15testFun1() {

        AppLogger.getInstance().log("Fifteen15LogTag1",
                "Fifteen15LogDesc1FlavorApplicationFifteen");

    }

    public static void fifteen15testFun2() {

        AppLogger.getInstance().log("Fifteen15LogTag4",
                "Fifteen15LogDesc4FlavorApplicationFifteen");

    }

    public static void fifteen15testFun3() {

        AppLogger.getInstance().log("Fifteen15LogTag9",
                "Fifteen15LogDesc9FlavorApplicationFifteen");

    }

    public static void fifteen15testFun4() {

        // Index 4 maps to 16 (4 x 4); neighbouring suffixes grow by consecutive odd steps, 9 to 16
        // is +7 and 16 to 25 is +9.
        AppLogger.getInstance().log("Fifteen15LogTag16",
                "Fifteen15LogDesc16FlavorApplicationFifteen");

    }

    public static void fifteen15testFun5() {

        AppLogger.getInstance().log("Fifteen15LogTag25",
                "Fifteen15LogDesc25FlavorApplicationFifteen");

    }

    public static void fifteen15testFun6() {

        AppLogger.getInstance().log("Fifteen15LogTag36",
                "Fifteen15LogDesc36FlavorApplicationFifteen");

    }

    public static void fifteen15testFun7() {

        AppLogger.getInstance().log("Fifteen15LogTag49",
                "Fifteen15LogDesc49FlavorApplicationFifteen");

    }

    public static void fifteen15testFun8() {

        AppLogger.getInstance().log("Fifteen15LogTag64",
                "Fifteen15LogDesc64FlavorApplicationFifteen");

    }

    public static void fifteen15testFun9() {

        AppLogger.getInstance().log("Fifteen15LogTag81",
                "Fifteen15LogDesc81FlavorApplicationFifteen");

    }

    public static void fifteen15testFun10() {

        // Index 10 gives suffix 100, the first three-digit value; the number is written into the
        // literals rather than computed, so renaming or reordering a method does not change what
        // it logs.
        AppLogger.getInstance().log("Fifteen15LogTag100",
                "Fifteen15LogDesc100FlavorApplicationFifteen");

    }

    public static void fifteen15testFun11() {

        AppLogger.getInstance().log("Fifteen15LogTag121",
                "Fifteen15LogDesc121FlavorApplicationFifteen");

    }

    public static void fifteen15testFun12() {

        AppLogger.getInstance().log("Fifteen15LogTag144",
                "Fifteen15LogDesc144FlavorApplicationFifteen");

    }

    public static void fifteen15testFun13() {

        AppLogger.getInstance().log("Fifteen15LogTag169",
                "Fifteen15LogDesc169FlavorApplicationFifteen");

    }

    public static void fifteen15testFun14() {

        AppLogger.getInstance().log("Fifteen15LogTag196",
                "Fifteen15LogDesc196FlavorApplicationFifteen");

    }

    public static void fifteen15testFun15() {

        AppLogger.getInstance().log("Fifteen15LogTag225",
                "Fifteen15LogDesc225FlavorApplicationFifteen");

    }

    public static void fifteen15testFun16() {

        // Index 16 gives 256 (16 x 16); a search for this exact tag matches calls from this method
        // and from any other class that logs the same literal.
        AppLogger.getInstance().log("Fifteen15LogTag256",
                "Fifteen15LogDesc256FlavorApplicationFifteen");

    }

    public static void fifteen15testFun17() {

        AppLogger.getInstance().log("Fifteen15LogTag289",
                "Fifteen15LogDesc289FlavorApplicationFifteen");

    }

    public static void fifteen15testFun18() {

        AppLogger.getInstance().log("Fifteen15LogTag324",
                "Fifteen15LogDesc324FlavorApplicationFifteen");

    }

    public static void fifteen15testFun19() {

        AppLogger.getInstance().log("Fifteen15LogTag361",
                "Fifteen15LogDesc361FlavorApplicationFifteen");

    }

    public static void fifteen15testFun20() {

        // Index 20 gives 400; as with every method here, the tag and description carry the same
        // suffix, so the two literals must be edited together if either changes.
        AppLogger.getInstance().log("Fifteen15LogTag400",
                "Fifteen15LogDesc400FlavorApplicationFifteen");

    }

    public static void fifteen15testFun21() {

        AppLogger.getInstance().log("Fifteen15LogTag441",
                "Fifteen15LogDesc441FlavorApplicationFifteen");

    }

    public static void fifteen15testFun22() {

        AppLogger.getInstance().log("Fifteen15LogTag484",
                "Fifteen15LogDesc484FlavorApplicationFifteen");

    }

    public static void fifteen15testFun23() {

        AppLogger.getInstance().log("Fifteen15LogTag529",
                "Fifteen15LogDesc529FlavorApplicationFifteen");

    }

    public static void fifteen15testFun24() {

        AppLogger.getInstance().log("Fifteen15LogTag576",
                "Fifteen15LogDesc576FlavorApplicationFifteen");

    }

    public static void fifteen15testFun25() {

        AppLogger.getInstance().log("Fifteen15LogTag625",
                "Fifteen15LogDesc625FlavorApplicationFifteen");

    }

    public static void fifteen15testFun26() {

        // The last method, index 26, logs 676 (26 x 26), the largest suffix in the class.
        AppLogger.getInstance().log("Fifteen15LogTag676",
                "Fifteen15LogDesc676FlavorApplicationFifteen");

    }
}

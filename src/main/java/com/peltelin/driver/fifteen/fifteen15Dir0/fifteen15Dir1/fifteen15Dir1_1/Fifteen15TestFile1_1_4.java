/*
 * Sends fixed entries to the application logger. Each of the 27 public static methods takes no
 * arguments, returns nothing, and makes one call to logMessage on the object returned by
 * AppLogger.getInstance(), passing a constant tag and a constant description. The number inside
 * both strings for fifteen15testFunN is N squared, so the entries run 0, 1, 4, 9 and so on up to
 * 676. The class declares no fields, so the methods share no state of their own and can be called
 * in any order, or repeatedly, with each call logging again.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_1;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

public class Fifteen15TestFile1_1_4 implements TestMarker {

    /**
     * Index 0 squared is 0, so this method logs Fifteen15LogTag0. The logger is looked up through
     * getInstance on every call rather than being kept in a field.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * Index 2 maps to 4, not 2, because the number in the strings is the square of the method
     * number, so the method index and the tag number part ways from here on.
     */
    public static void fifteen15testFun2() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * Nothing here catches an exception from getInstance or logMessage, so any failure there
     * propagates to whoever called this method.
     */
    public static void fifteen15testFun4() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * At index 10 the number gains a digit: 10 times 10 gives 100, in both the tag and the
     * description.
     */
    public static void fifteen15testFun10() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    /**
     * 16 squared is 256. In every method of this class the tag and the description carry the same
     * number.
     */
    public static void fifteen15testFun16() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * The last method, index 26, logs 676. A fifteen15testFun27 that kept the pattern would use 27
     * times 27, which is 729, in both strings.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().logMessage("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

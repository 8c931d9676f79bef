/*
 * Holds twenty-seven static methods that each write one fixed entry through
 * com.peltelin.driver.sdk.log.AppLogger, taking no parameters and returning nothing. Method
 * fifteen15testFunK passes the tag Fifteen15LogTag followed by K squared, and a description built
 * from the same squared number, so fifteen15testFun5 logs Fifteen15LogTag25. The methods share no
 * state and none calls another, so they can run in any order or repeatedly. Each call looks the
 * logger up through getInstance at that moment instead of keeping it in a field. There is no try
 * or catch, so any exception from getInstance or log reaches the caller unchanged.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir5_0;

import com.peltelin.driver.TestMarker;

/**
 * Implements TestMarker but declares no instance members, so all behaviour lives in the static
 * methods and an instance carries nothing beyond the marker type.
 */
public class Fifteen15TestFile5_0_18 implements TestMarker {

    /**
     * The index-to-number rule starts here: K = 0 gives 0 * 0 = 0, so the tag is Fifteen15LogTag0
     * and the description Fifteen15LogDesc0FlavorApplicationFifteen.
     */
    public static void fifteen15testFun0() {
        // AppLogger is named with its full package because the file imports only TestMarker, and
        // the same qualified call repeats in every method below.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    /**
     * K = 3 gives 3 * 3 = 9, so this writes Fifteen15LogTag9; the number in the tag grows as the
     * square of the method index, not by one each step.
     */
    public static void fifteen15testFun3() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * At K = 10 the squared number reaches three digits, 100, so tags and descriptions from here
     * on are longer than the earlier one- and two-digit ones.
     */
    public static void fifteen15testFun10() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * Last method, K = 26, logs Fifteen15LogTag676 because 26 * 26 = 676; a further method
     * following the same pattern would use 27 * 27 = 729.
     */
    public static void fifteen15testFun26() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

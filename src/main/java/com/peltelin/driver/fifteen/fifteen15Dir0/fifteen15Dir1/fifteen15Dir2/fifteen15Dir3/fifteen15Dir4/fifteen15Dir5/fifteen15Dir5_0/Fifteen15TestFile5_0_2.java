/*
 * Provides twenty-seven parameterless static methods, each logging one hard-coded tag and
 * description through com.peltelin.driver.sdk.log.AppLogger.getInstance().log. Method
 * fifteen15testFunK uses the number K * K in both strings, so fifteen15testFun12 logs
 * Fifteen15LogTag144 with Fifteen15LogDesc144FlavorApplicationFifteen. The class keeps no state of
 * its own, and the methods never call one another, so no call order is required and repeated calls
 * simply log again. Errors raised by the logger are not handled here and pass to whoever invoked
 * the method.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir5_0;

import com.peltelin.driver.TestMarker;

/**
 * Implements TestMarker with no fields or instance methods, so every member is reached statically
 * through the class name.
 */
public class Fifteen15TestFile5_0_2 implements TestMarker {

    /**
     * First entry, K = 0: both strings carry 0, the square of the index, matching the rule used by
     * every method that follows.
     */
    public static void fifteen15testFun0() {
        // Only TestMarker is imported, which is why AppLogger appears with its full package path
        // in this and each later call.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    /**
     * K = 5 gives 25, so this logs Fifteen15LogTag25; note that method numbers and tag numbers
     * differ for every index above 1.
     */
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

    /**
     * K = 14 squares to 196, producing Fifteen15LogTag196; 196 minus the previous 169 is 27, which
     * is 2 * 14 - 1.
     */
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
     * Final method, K = 26, logs tag and description numbered 676, the largest square in this
     * class.
     */
    public static void fifteen15testFun26() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

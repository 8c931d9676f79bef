/*
 * Sends fixed entries to the shared logger: each of the 27 static methods fetches the AppLogger
 * instance and hands its info method one hard-coded tag and one hard-coded message, taking no
 * arguments and returning nothing. The number inside both strings is the method's index squared,
 * which gives each call its own number in the log. No method calls another or reads or writes any
 * field, so none depends on another having run first, and each can be called any number of times.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir5_7;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares no fields and no constructor, so it only carries static methods that callers
 * reach through the class name without creating an instance.
 */
public class Fifteen15TestFile5_7_14 implements TestMarker {

    /**
     * Index 0 squared is 0, so both the tag and the message carry 0; the logger instance is looked
     * up again on every call, as nothing is cached in this class.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().info("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().info("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * From index 2 on the numbers skip ahead: 2 times 2 gives tag 4, not 2, so a number seen in
     * the log is not the method index but its square.
     */
    public static void fifteen15testFun2() {
        AppLogger.getInstance().info("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().info("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().info("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().info("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().info("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().info("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().info("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().info("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * To find the method behind a logged number, take its square root: the 100 logged here comes
     * from index 10.
     */
    public static void fifteen15testFun10() {
        AppLogger.getInstance().info("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().info("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().info("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().info("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().info("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().info("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().info("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().info("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    /**
     * Index 18 gives 18 times 18, which is 324, and that same value appears in both the tag and
     * the message.
     */
    public static void fifteen15testFun18() {
        AppLogger.getInstance().info("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().info("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().info("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().info("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().info("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().info("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().info("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().info("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * The last method, index 26, logs 676, the largest number in the class; a method added at
     * index 27 would keep the pattern only with 729.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().info("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

/*
 * Writes fixed informational log entries, one per static method, through the client that
 * AppLogger.getClient() returns. The class keeps no fields, so its methods share no state and may
 * be called in any order, any number of times. Each call looks the client up again and sends one
 * info entry: a tag string and a description string. The number inside both strings is the square
 * of the method's index, so the 27 methods log tags 0, 1, 4, 9 and so on up to 676. No method
 * takes arguments or returns a value, and nothing catches what getClient() or info() might throw.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_0;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker but adds no instance members; all 27 methods are static, so callers invoke
 * them on the class without creating an object.
 */
public class Fifteen15TestFile3_0_14 implements TestMarker {
    public static void fifteen15testFun0() {
        // Index 0 squared is 0, so this logs tag 0 with description 0; in every method here the
        // tag and the description carry the same number.
        AppLogger.getClient().info("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getClient().info("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        // Index 2 squared is 4, the first place where the logged number differs from the index:
        // fifteen15testFun2 logs tag 4, not tag 2.
        AppLogger.getClient().info("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getClient().info("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getClient().info("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getClient().info("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getClient().info("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getClient().info("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getClient().info("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        // Trace for index 9: 9 × 9 = 81, so this call sends Fifteen15LogTag81 with the matching
        // description 81.
        AppLogger.getClient().info("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        AppLogger.getClient().info("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getClient().info("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getClient().info("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getClient().info("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getClient().info("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getClient().info("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getClient().info("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getClient().info("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getClient().info("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getClient().info("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        // Index 20 gives 20 × 20 = 400; the gap between neighbouring tags grows by two each step,
        // from 361 to 400 (39) and from 400 to 441 (41).
        AppLogger.getClient().info("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getClient().info("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getClient().info("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getClient().info("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getClient().info("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getClient().info("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // Highest index, 26: 26 × 26 = 676 is the largest tag in the class; a method 27 following
        // the same rule would log 729.
        AppLogger.getClient().info("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

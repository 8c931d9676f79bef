/*
 * Produces constant info-level log output through AppLogger, with one static method per entry. No
 * method takes input, returns anything, or touches fields, so each call simply asks getInstance
 * for the logger and hands it a tag and a message. For the method with index n, both strings end
 * in n squared; for example, fun5 logs tag 25. The message also carries the literal suffix
 * FlavorApplicationFifteen, and the tag does not. Calls are independent of one another.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir4_11;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Without instance state, an object of this class carries nothing, and all twenty-seven methods
 * behave the same whether or not one exists.
 */
public class Fifteen15TestFile4_11_12 implements TestMarker {

    /**
     * Index 0 yields suffix 0. Both operands of the plus are literals, forming a constant
     * expression, so no string is built at call time.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().info("Fifteen15LogTag0", "Fifteen15LogDesc0" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().info("Fifteen15LogTag1", "Fifteen15LogDesc1" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        AppLogger.getInstance().info("Fifteen15LogTag4", "Fifteen15LogDesc4" + "FlavorApplicationFifteen");
    }

    /**
     * Index 3 yields 9. The number is derived from the method index by squaring it, not by adding,
     * so this method is fun3 but logs tag 9.
     */
    public static void fifteen15testFun3() {
        AppLogger.getInstance().info("Fifteen15LogTag9", "Fifteen15LogDesc9" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().info("Fifteen15LogTag16", "Fifteen15LogDesc16" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().info("Fifteen15LogTag25", "Fifteen15LogDesc25" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().info("Fifteen15LogTag36", "Fifteen15LogDesc36" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().info("Fifteen15LogTag49", "Fifteen15LogDesc49" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().info("Fifteen15LogTag64", "Fifteen15LogDesc64" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().info("Fifteen15LogTag81", "Fifteen15LogDesc81" + "FlavorApplicationFifteen");
    }

    /**
     * Index 10 yields 100, the first three-digit suffix. Any edit to a tag here should keep the
     * message suffix equal to it, as every method in the class does.
     */
    public static void fifteen15testFun10() {
        AppLogger.getInstance().info("Fifteen15LogTag100", "Fifteen15LogDesc100" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().info("Fifteen15LogTag121", "Fifteen15LogDesc121" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().info("Fifteen15LogTag144", "Fifteen15LogDesc144" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().info("Fifteen15LogTag169", "Fifteen15LogDesc169" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().info("Fifteen15LogTag196", "Fifteen15LogDesc196" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().info("Fifteen15LogTag225", "Fifteen15LogDesc225" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().info("Fifteen15LogTag256", "Fifteen15LogDesc256" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().info("Fifteen15LogTag289", "Fifteen15LogDesc289" + "FlavorApplicationFifteen");
    }

    /**
     * Index 18 yields 324. The identical tag is logged by fun18 in each sibling class, so these
     * entries are distinguishable only by context outside the log text.
     */
    public static void fifteen15testFun18() {
        AppLogger.getInstance().info("Fifteen15LogTag324", "Fifteen15LogDesc324" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().info("Fifteen15LogTag361", "Fifteen15LogDesc361" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().info("Fifteen15LogTag400", "Fifteen15LogDesc400" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().info("Fifteen15LogTag441", "Fifteen15LogDesc441" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().info("Fifteen15LogTag484", "Fifteen15LogDesc484" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().info("Fifteen15LogTag529", "Fifteen15LogDesc529" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().info("Fifteen15LogTag576", "Fifteen15LogDesc576" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().info("Fifteen15LogTag625", "Fifteen15LogDesc625" + "FlavorApplicationFifteen");
    }

    /**
     * Index 26 yields 26 × 26 = 676 and closes the sequence. Continuing the pattern, a method with
     * index 27 would log 729.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().info("Fifteen15LogTag676", "Fifteen15LogDesc676" + "FlavorApplicationFifteen");
    }

}

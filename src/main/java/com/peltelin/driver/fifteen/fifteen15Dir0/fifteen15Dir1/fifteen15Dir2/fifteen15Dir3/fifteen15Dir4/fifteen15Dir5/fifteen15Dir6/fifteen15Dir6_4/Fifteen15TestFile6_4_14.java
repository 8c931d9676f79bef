/*
 * Writes fixed pairs of log tag and description through AppLogger, with one pair per static
 * method. Each method takes no input, returns nothing and makes a single call: it gets the logger
 * from AppLogger.getInstance() when called and passes it two string constants. The class has no
 * fields, so the methods share no state and can be called in any order, any number of times.
 * Method fifteen15testFunK puts the number K squared in both the tag and the description, so the
 * 27 methods use 0, 1, 4 and so on up to 676.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir6.fifteen15Dir6_4;

/**
 * Every member is static and nothing is stored between calls, so each method's output depends only
 * on its own two string literals.
 */
public class Fifteen15TestFile6_4_14 implements com.peltelin.driver.TestMarker {

    /**
     * Indices 0 and 1 are the only ones whose square equals the index, giving Fifteen15LogTag0
     * here and Fifteen15LogTag1 in the next method. From fifteen15testFun2 onward the tag number
     * and the method number differ.
     */
    public static void fifteen15testFun0() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    /**
     * Index 2 gives 2 × 2 = 4, so the tag is Fifteen15LogTag4 and not Fifteen15LogTag2. To find
     * the method that wrote a given tag, take the square root of the tag number: 4 leads back to
     * index 2.
     */
    public static void fifteen15testFun2() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    /**
     * Index 6 gives 36. No try or catch surrounds the call, so any exception thrown by
     * getInstance() or log() passes straight to the caller.
     */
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
     * Index 14 gives 196. The description repeats that number, so the tag and the description
     * belong together and both literals need the same edit if the pattern changes.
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
     * This is the last method: index 26 gives 26 × 26 = 676. A method added after it on the same
     * pattern would use 27 × 27 = 729 in both strings.
     */
    public static void fifteen15testFun26() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

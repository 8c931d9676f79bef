/*
 * Offers twenty-seven static, parameterless methods, and each one hands a fixed tag string and a
 * fixed description string to fifteen15showLog on the object returned by AppLogger.getInstance.
 * The methods share no field or state and return nothing, so they can be called in any order, any
 * number of times, and each call sends only its own pair of literals.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_5;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Holds no fields and declares only static methods, so callers use the class name directly and
 * never need an instance; implementing TestMarker adds no members of its own here.
 */
public class Fifteen15TestFile3_5_0 implements TestMarker {
    /**
     * Index 0 sends tag and description number 0, which starts the pattern in every method here:
     * the number inside both literals is the method's index squared.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }
    public static void fifteen15testFun1() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }
    public static void fifteen15testFun2() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }
    /**
     * Index 3 follows the pattern as 3 times 3 = 9, so this call sends Fifteen15LogTag9 with
     * Fifteen15LogDesc9FlavorApplicationFifteen.
     */
    public static void fifteen15testFun3() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }
    public static void fifteen15testFun4() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }
    public static void fifteen15testFun5() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }
    public static void fifteen15testFun6() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }
    public static void fifteen15testFun7() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }
    public static void fifteen15testFun8() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }
    public static void fifteen15testFun9() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }
    /**
     * getInstance is called again on every invocation instead of being stored in a field, so each
     * method uses whatever object that call returns at the moment it runs.
     */
    public static void fifteen15testFun10() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }
    public static void fifteen15testFun11() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }
    public static void fifteen15testFun12() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }
    public static void fifteen15testFun13() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }
    public static void fifteen15testFun14() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }
    /**
     * Nothing here catches exceptions, so anything thrown by getInstance or fifteen15showLog
     * passes straight to the caller of this method.
     */
    public static void fifteen15testFun15() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }
    public static void fifteen15testFun16() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }
    public static void fifteen15testFun17() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }
    public static void fifteen15testFun18() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }
    public static void fifteen15testFun19() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }
    public static void fifteen15testFun20() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }
    public static void fifteen15testFun21() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }
    public static void fifteen15testFun22() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }
    public static void fifteen15testFun23() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }
    public static void fifteen15testFun24() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }
    public static void fifteen15testFun25() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }
    /**
     * Index 26 gives 26 times 26 = 676, the highest number this class sends in its tag and
     * description.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().fifteen15showLog("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

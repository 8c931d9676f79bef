/*
 * Supplies twenty-seven static, argument-free methods. Each one fetches the logger with
 * AppLogger.getInstance() and hands a constant tag and a constant description to log, then
 * returns. There are no fields and no calls between the methods, so each invocation is independent
 * of which others have run before. The number embedded in both strings equals the method index
 * squared, from 0 at fifteen15testFun0 to 676 at fifteen15testFun26. The same names and strings
 * occur in every class of this package, so identical log arguments may come from any of them.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir0_5;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Fifteen15 fixture.
 */
public class Fifteen15TestFile0_5_17 implements TestMarker {

    /**
     * Index 0 squared is 0, the starting point of the sequence. The logger is fetched fresh on
     * each call because the class stores nothing.
     */
    public static void fifteen15testFun0() {
        // tag=Fifteen15LogTag0, desc=Fifteen15LogDesc0FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * Index 1 squared is 1, so this method's number and index agree, as they do only for indices 0
     * and 1.
     */
    public static void fifteen15testFun1() {
        // tag=Fifteen15LogTag1, desc=Fifteen15LogDesc1FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        // tag=Fifteen15LogTag4, desc=Fifteen15LogDesc4FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        // tag=Fifteen15LogTag9, desc=Fifteen15LogDesc9FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    /**
     * Index 4 squared is 16. The tag and description must share that number for the pair to stay
     * consistent with the other methods.
     */
    public static void fifteen15testFun4() {
        // tag=Fifteen15LogTag16, desc=Fifteen15LogDesc16FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        // tag=Fifteen15LogTag25, desc=Fifteen15LogDesc25FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        // tag=Fifteen15LogTag36, desc=Fifteen15LogDesc36FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    /**
     * Index 7 squared is 49. The call order inside the method is fixed: getInstance() first, then
     * log on its result.
     */
    public static void fifteen15testFun7() {
        // tag=Fifteen15LogTag49, desc=Fifteen15LogDesc49FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        // tag=Fifteen15LogTag64, desc=Fifteen15LogDesc64FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        // tag=Fifteen15LogTag81, desc=Fifteen15LogDesc81FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    /**
     * Index 10 squared is 100, the first three-digit value. No code here depends on the length of
     * these strings.
     */
    public static void fifteen15testFun10() {
        // tag=Fifteen15LogTag100, desc=Fifteen15LogDesc100FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        // tag=Fifteen15LogTag121, desc=Fifteen15LogDesc121FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        // tag=Fifteen15LogTag144, desc=Fifteen15LogDesc144FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    /**
     * Index 13 squared is 169. Since the method is static and stateless, calling it twice produces
     * two identical log requests.
     */
    public static void fifteen15testFun13() {
        // tag=Fifteen15LogTag169, desc=Fifteen15LogDesc169FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        // tag=Fifteen15LogTag196, desc=Fifteen15LogDesc196FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        // tag=Fifteen15LogTag225, desc=Fifteen15LogDesc225FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        // tag=Fifteen15LogTag256, desc=Fifteen15LogDesc256FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    /**
     * Index 17 squared is 289. Searching logs for 17 would not find this method; search for 289
     * instead.
     */
    public static void fifteen15testFun17() {
        // tag=Fifteen15LogTag289, desc=Fifteen15LogDesc289FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        // tag=Fifteen15LogTag324, desc=Fifteen15LogDesc324FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        // tag=Fifteen15LogTag361, desc=Fifteen15LogDesc361FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    /**
     * Index 20 squared is 400. Any exception from obtaining the logger or from log propagates out
     * of this method unhandled.
     */
    public static void fifteen15testFun20() {
        // tag=Fifteen15LogTag400, desc=Fifteen15LogDesc400FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        // tag=Fifteen15LogTag441, desc=Fifteen15LogDesc441FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        // tag=Fifteen15LogTag484, desc=Fifteen15LogDesc484FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        // tag=Fifteen15LogTag529, desc=Fifteen15LogDesc529FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    /**
     * Index 24 squared is 576. Its place in the source order has no effect, since no method here
     * calls another.
     */
    public static void fifteen15testFun24() {
        // tag=Fifteen15LogTag576, desc=Fifteen15LogDesc576FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        // tag=Fifteen15LogTag625, desc=Fifteen15LogDesc625FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    /**
     * Last method, index 26 squared is 676. Extending the sequence one step further would use 27 ×
     * 27 = 729.
     */
    public static void fifteen15testFun26() {
        // tag=Fifteen15LogTag676, desc=Fifteen15LogDesc676FlavorApplicationFifteen
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}

/*
 * Sends fixed log entries through the shared logger. Each of twenty-seven static methods, fun0 to
 * fun26, calls AppLogger.getInstance().log once with a literal tag and message whose numeric
 * suffix is the index squared. The class declares no fields, takes no input and returns no result,
 * so a call's only effect is whatever that single log call does. The methods and strings are the
 * same as in the other Fifteen15TestFile0_2 classes in this package alongside it.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir0_2;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * @des fifteen15 Dir0_2 Flavor 15 文件 15
 */
public class Fifteen15TestFile0_2_15 implements TestMarker {
    public static void fifteen15testFun0() {
                // The sequence starts here with suffix 0, since 0 × 0 = 0.
                AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun1() {
                AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun2() {
                AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun3() {
                // fun3 logs suffix 9, from 3 × 3. The gap from fun2's 4 is 5, which is 2 × 2 + 1.
                AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun4() {
                AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun5() {
                AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun6() {
                AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun7() {
                // 7 × 7 = 49. The tag and the message share this suffix, so a search on either
                // string finds the same call site pattern.
                AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun8() {
                AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun9() {
                AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun10() {
                AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun11() {
                AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun12() {
                // fun12 logs 144. Its tag is looked up by the logger each call, since nothing is
                // cached in this class.
                AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun13() {
                AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun14() {
                AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun15() {
                AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun16() {
                AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun17() {
                // 17 × 17 = 289. The call is not wrapped in try/catch, so an exception from the
                // logger ends fun17 and propagates to its caller.
                AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun18() {
                AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun19() {
                AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun20() {
                AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun21() {
                // 21 × 21 = 441, which is 400 plus the odd step 41 from fun20.
                AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun22() {
                AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun23() {
                AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun24() {
                // fun24 logs 576, from 24 × 24. The literal strings are compile-time constants, so
                // no formatting work happens per call.
                AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun25() {
                AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
        
    }

    public static void fifteen15testFun26() {
                // fun26 closes the class at 26 × 26 = 676, the largest suffix logged here.
                AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
        
    }

}

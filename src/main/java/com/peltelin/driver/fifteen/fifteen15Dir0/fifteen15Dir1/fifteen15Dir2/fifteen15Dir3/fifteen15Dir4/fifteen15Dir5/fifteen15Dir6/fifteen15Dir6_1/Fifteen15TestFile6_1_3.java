/*
 * Sends fixed tag and description pairs to the shared AppLogger instance, one pair per static
 * method, with no fields or shared state. Methods 0 to 26 each log a tag and a description ending
 * in the square of the method's index, so method 5 logs 25 and method 12 logs 144. Calls are
 * independent and may come in any order. There are no parameters or return values, and an
 * exception from getInstance or log is not caught here.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir6.fifteen15Dir6_1;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * All behaviour is static, and implementing TestMarker brings in no fields, so no object of this
 * class is needed for any call.
 */
public class Fifteen15TestFile6_1_3 implements TestMarker {

    public static void fifteen15testFun0() {
        // Kept in a local, the tag becomes the first argument of log, ahead of the inline
        // description.
        String fifteenTempS0 = "Fifteen15LogTag0";
        // The logger is obtained afresh on each call instead of through a stored reference, so the
        // entry goes to the instance current at call time.
        AppLogger.getInstance().log(fifteenTempS0,"Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        // Method 1 logs suffix 1. Indices 0 and 1 are the only ones whose square equals the index.
        String fifteenTempS1 = "Fifteen15LogTag1";
        AppLogger.getInstance().log(fifteenTempS1,"Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        // Method 2 is the first whose suffix, 4, differs from its index, while the local's name
        // still carries the index 2.
        String fifteenTempS2 = "Fifteen15LogTag4";
        AppLogger.getInstance().log(fifteenTempS2,"Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        String fifteenTempS3 = "Fifteen15LogTag9";
        AppLogger.getInstance().log(fifteenTempS3,"Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        String fifteenTempS4 = "Fifteen15LogTag16";
        AppLogger.getInstance().log(fifteenTempS4,"Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        // Method 5 logs 25 from 5 times 5, and the description carries the same 25.
        String fifteenTempS5 = "Fifteen15LogTag25";
        AppLogger.getInstance().log(fifteenTempS5,"Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        String fifteenTempS6 = "Fifteen15LogTag36";
        AppLogger.getInstance().log(fifteenTempS6,"Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        String fifteenTempS7 = "Fifteen15LogTag49";
        AppLogger.getInstance().log(fifteenTempS7,"Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        String fifteenTempS8 = "Fifteen15LogTag64";
        AppLogger.getInstance().log(fifteenTempS8,"Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        String fifteenTempS9 = "Fifteen15LogTag81";
        AppLogger.getInstance().log(fifteenTempS9,"Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        // Method 10 logs 100. The suffix grows faster than the index, reaching three digits while
        // the index has two.
        String fifteenTempS10 = "Fifteen15LogTag100";
        AppLogger.getInstance().log(fifteenTempS10,"Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        String fifteenTempS11 = "Fifteen15LogTag121";
        AppLogger.getInstance().log(fifteenTempS11,"Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        String fifteenTempS12 = "Fifteen15LogTag144";
        AppLogger.getInstance().log(fifteenTempS12,"Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        String fifteenTempS13 = "Fifteen15LogTag169";
        AppLogger.getInstance().log(fifteenTempS13,"Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        String fifteenTempS14 = "Fifteen15LogTag196";
        AppLogger.getInstance().log(fifteenTempS14,"Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        String fifteenTempS15 = "Fifteen15LogTag225";
        AppLogger.getInstance().log(fifteenTempS15,"Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        String fifteenTempS16 = "Fifteen15LogTag256";
        AppLogger.getInstance().log(fifteenTempS16,"Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        String fifteenTempS17 = "Fifteen15LogTag289";
        AppLogger.getInstance().log(fifteenTempS17,"Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        // Method 18 logs 324, from 18 times 18. Tag and description numbers match in every method
        // of the class.
        String fifteenTempS18 = "Fifteen15LogTag324";
        AppLogger.getInstance().log(fifteenTempS18,"Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        String fifteenTempS19 = "Fifteen15LogTag361";
        AppLogger.getInstance().log(fifteenTempS19,"Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        String fifteenTempS20 = "Fifteen15LogTag400";
        AppLogger.getInstance().log(fifteenTempS20,"Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        String fifteenTempS21 = "Fifteen15LogTag441";
        AppLogger.getInstance().log(fifteenTempS21,"Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        String fifteenTempS22 = "Fifteen15LogTag484";
        AppLogger.getInstance().log(fifteenTempS22,"Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        String fifteenTempS23 = "Fifteen15LogTag529";
        AppLogger.getInstance().log(fifteenTempS23,"Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        String fifteenTempS24 = "Fifteen15LogTag576";
        AppLogger.getInstance().log(fifteenTempS24,"Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        String fifteenTempS25 = "Fifteen15LogTag625";
        AppLogger.getInstance().log(fifteenTempS25,"Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // Method 26, the highest index, logs 676, the largest suffix, and the suffixes increase
        // strictly from 0 to 676.
        String fifteenTempS26 = "Fifteen15LogTag676";
        // The sibling classes in this package log these same pairs, so an entry on its own does
        // not identify which class emitted it.
        AppLogger.getInstance().log(fifteenTempS26,"Fifteen15LogDesc676FlavorApplicationFifteen");
    }

}

/*
 * Writes fixed tag and description pairs to the application logger, one pair per static method,
 * with no input and no return value. Each of the 27 methods builds two constant strings and hands
 * them to the logger returned by AppLogger.getInstance(), so the class holds no fields and shares
 * no state between calls. The methods do not depend on each other and can be called in any order
 * or any number of times, and each call emits its pair again. The sibling classes in this package
 * emit the same 27 pairs, so a tag alone does not show which class wrote an entry.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_11;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The class declares only static methods and no instance methods, so TestMarker requires nothing
 * that must be implemented here. Callers reach the methods through the class name without creating
 * an object.
 */
public class Fifteen15TestFile3_11_14 implements TestMarker {

    /**
     * Method index N puts N squared into both strings, so index 0 gives the tag Fifteen15LogTag0.
     */
    public static void fifteen15testFun0() {
        // Both locals are final and set from literals, which makes them compile-time constants, so
        // the method passes the same two strings on every call.
        final String tag = "Fifteen15LogTag0";
        final String desc = "Fifteen15LogDesc0FlavorApplicationFifteen";
        // The logger is fetched on every call rather than kept in a field, so whichever instance
        // getInstance returns at that moment receives the entry. Nothing here catches exceptions,
        // so any exception thrown by the lookup or by log reaches the caller.
        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * With N equal to 1 the square is also 1, so the strings carry the same number as the method
     * name; that match holds only for methods 0 and 1.
     */
    public static void fifteen15testFun1() {
        final String tag = "Fifteen15LogTag1";
        final String desc = "Fifteen15LogDesc1FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * From here on the numbers differ from the method index: method 2 logs Fifteen15LogTag4,
     * because 2 times 2 is 4.
     */
    public static void fifteen15testFun2() {
        final String tag = "Fifteen15LogTag4";
        final String desc = "Fifteen15LogDesc4FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Method 3 logs 9. The description reuses the tag's number and appends the fixed suffix
     * FlavorApplicationFifteen, so in every method the tag and description share one number.
     */
    public static void fifteen15testFun3() {
        final String tag = "Fifteen15LogTag9";
        final String desc = "Fifteen15LogDesc9FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun4() {
        final String tag = "Fifteen15LogTag16";
        final String desc = "Fifteen15LogDesc16FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun5() {
        final String tag = "Fifteen15LogTag25";
        final String desc = "Fifteen15LogDesc25FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun6() {
        final String tag = "Fifteen15LogTag36";
        final String desc = "Fifteen15LogDesc36FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun7() {
        final String tag = "Fifteen15LogTag49";
        final String desc = "Fifteen15LogDesc49FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun8() {
        final String tag = "Fifteen15LogTag64";
        final String desc = "Fifteen15LogDesc64FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun9() {
        final String tag = "Fifteen15LogTag81";
        final String desc = "Fifteen15LogDesc81FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Method 10 logs 100, the first three-digit number; the strings lengthen as the index grows,
     * but nothing in this class parses or measures them.
     */
    public static void fifteen15testFun10() {
        final String tag = "Fifteen15LogTag100";
        final String desc = "Fifteen15LogDesc100FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun11() {
        final String tag = "Fifteen15LogTag121";
        final String desc = "Fifteen15LogDesc121FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun12() {
        final String tag = "Fifteen15LogTag144";
        final String desc = "Fifteen15LogDesc144FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun13() {
        final String tag = "Fifteen15LogTag169";
        final String desc = "Fifteen15LogDesc169FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun14() {
        final String tag = "Fifteen15LogTag196";
        final String desc = "Fifteen15LogDesc196FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * Method 15 logs 225, since 15 times 15 is 225.
     */
    public static void fifteen15testFun15() {
        final String tag = "Fifteen15LogTag225";
        final String desc = "Fifteen15LogDesc225FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun16() {
        final String tag = "Fifteen15LogTag256";
        final String desc = "Fifteen15LogDesc256FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun17() {
        final String tag = "Fifteen15LogTag289";
        final String desc = "Fifteen15LogDesc289FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun18() {
        final String tag = "Fifteen15LogTag324";
        final String desc = "Fifteen15LogDesc324FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun19() {
        final String tag = "Fifteen15LogTag361";
        final String desc = "Fifteen15LogDesc361FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun20() {
        final String tag = "Fifteen15LogTag400";
        final String desc = "Fifteen15LogDesc400FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun21() {
        final String tag = "Fifteen15LogTag441";
        final String desc = "Fifteen15LogDesc441FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun22() {
        final String tag = "Fifteen15LogTag484";
        final String desc = "Fifteen15LogDesc484FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun23() {
        final String tag = "Fifteen15LogTag529";
        final String desc = "Fifteen15LogDesc529FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun24() {
        final String tag = "Fifteen15LogTag576";
        final String desc = "Fifteen15LogDesc576FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    public static void fifteen15testFun25() {
        final String tag = "Fifteen15LogTag625";
        final String desc = "Fifteen15LogDesc625FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

    /**
     * The last method, index 26, logs 676 (26 times 26). A method 27 in the same pattern would log
     * Fifteen15LogTag729.
     */
    public static void fifteen15testFun26() {
        final String tag = "Fifteen15LogTag676";
        final String desc = "Fifteen15LogDesc676FlavorApplicationFifteen";
        AppLogger.getInstance().log(tag, desc);
    }

}

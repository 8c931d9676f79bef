/*
 * Produces fixed log output through 27 static methods, numbered 0 to 26, each of which declares a
 * tag literal and a description literal and passes them to the single AppLogger instance with one
 * log call. With no fields and no shared data, the methods are independent: any one can run first,
 * run again, or be skipped. Method n embeds n squared in both literals, so the numbers grow from 0
 * to 676. The other classes in this package log the very same pairs.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_11;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Carries no state and no constructor of its own, and every behaviour is a static method. It
 * implements TestMarker yet overrides nothing and still compiles, so that interface requires no
 * abstract method from it.
 */
public class Fifteen15TestFile2_11_2 implements TestMarker {
    /**
     * Index 0 yields 0 squared, which is 0. The logger is looked up through getInstance on each
     * call and never stored here, so every method reaches the instance that getInstance returns at
     * call time.
     */
    public static void fifteen15testFun0() {
        String fifteen15str0_0 = "Fifteen15LogTag0";
        String fifteen15str0_1 = "Fifteen15LogDesc0FlavorApplicationFifteen";
        // The first argument is the tag and the second the description, an order every method in
        // this class follows. Any exception from getInstance or log is not handled here and passes
        // to the caller.
        AppLogger.getInstance().log(fifteen15str0_0, fifteen15str0_1);
    }
    public static void fifteen15testFun1() {
        String fifteen15str1_0 = "Fifteen15LogTag1";
        String fifteen15str1_1 = "Fifteen15LogDesc1FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str1_0, fifteen15str1_1);
    }
    /**
     * Worked case: index 2 gives 2 times 2, so the strings read Fifteen15LogTag4 and
     * Fifteen15LogDesc4FlavorApplicationFifteen.
     */
    public static void fifteen15testFun2() {
        String fifteen15str2_0 = "Fifteen15LogTag4";
        String fifteen15str2_1 = "Fifteen15LogDesc4FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str2_0, fifteen15str2_1);
    }
    public static void fifteen15testFun3() {
        String fifteen15str3_0 = "Fifteen15LogTag9";
        String fifteen15str3_1 = "Fifteen15LogDesc9FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str3_0, fifteen15str3_1);
    }
    public static void fifteen15testFun4() {
        String fifteen15str4_0 = "Fifteen15LogTag16";
        String fifteen15str4_1 = "Fifteen15LogDesc16FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str4_0, fifteen15str4_1);
    }
    public static void fifteen15testFun5() {
        String fifteen15str5_0 = "Fifteen15LogTag25";
        String fifteen15str5_1 = "Fifteen15LogDesc25FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str5_0, fifteen15str5_1);
    }
    public static void fifteen15testFun6() {
        String fifteen15str6_0 = "Fifteen15LogTag36";
        String fifteen15str6_1 = "Fifteen15LogDesc36FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str6_0, fifteen15str6_1);
    }
    public static void fifteen15testFun7() {
        String fifteen15str7_0 = "Fifteen15LogTag49";
        String fifteen15str7_1 = "Fifteen15LogDesc49FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str7_0, fifteen15str7_1);
    }
    /**
     * Index 8 gives 64, which is 8 times 8.
     */
    public static void fifteen15testFun8() {
        String fifteen15str8_0 = "Fifteen15LogTag64";
        String fifteen15str8_1 = "Fifteen15LogDesc64FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str8_0, fifteen15str8_1);
    }
    public static void fifteen15testFun9() {
        String fifteen15str9_0 = "Fifteen15LogTag81";
        String fifteen15str9_1 = "Fifteen15LogDesc81FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str9_0, fifteen15str9_1);
    }
    public static void fifteen15testFun10() {
        String fifteen15str10_0 = "Fifteen15LogTag100";
        String fifteen15str10_1 = "Fifteen15LogDesc100FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str10_0, fifteen15str10_1);
    }
    /**
     * Index 11 squared is 121. Both values are string literals, so neither is ever null or empty
     * when handed to log.
     */
    public static void fifteen15testFun11() {
        String fifteen15str11_0 = "Fifteen15LogTag121";
        String fifteen15str11_1 = "Fifteen15LogDesc121FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str11_0, fifteen15str11_1);
    }
    public static void fifteen15testFun12() {
        String fifteen15str12_0 = "Fifteen15LogTag144";
        String fifteen15str12_1 = "Fifteen15LogDesc144FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str12_0, fifteen15str12_1);
    }
    public static void fifteen15testFun13() {
        String fifteen15str13_0 = "Fifteen15LogTag169";
        String fifteen15str13_1 = "Fifteen15LogDesc169FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str13_0, fifteen15str13_1);
    }
    public static void fifteen15testFun14() {
        String fifteen15str14_0 = "Fifteen15LogTag196";
        String fifteen15str14_1 = "Fifteen15LogDesc196FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str14_0, fifteen15str14_1);
    }
    public static void fifteen15testFun15() {
        String fifteen15str15_0 = "Fifteen15LogTag225";
        String fifteen15str15_1 = "Fifteen15LogDesc225FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str15_0, fifteen15str15_1);
    }
    public static void fifteen15testFun16() {
        String fifteen15str16_0 = "Fifteen15LogTag256";
        String fifteen15str16_1 = "Fifteen15LogDesc256FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str16_0, fifteen15str16_1);
    }
    public static void fifteen15testFun17() {
        String fifteen15str17_0 = "Fifteen15LogTag289";
        String fifteen15str17_1 = "Fifteen15LogDesc289FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str17_0, fifteen15str17_1);
    }
    public static void fifteen15testFun18() {
        String fifteen15str18_0 = "Fifteen15LogTag324";
        String fifteen15str18_1 = "Fifteen15LogDesc324FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str18_0, fifteen15str18_1);
    }
    /**
     * Index 19 gives 19 times 19, which is 361.
     */
    public static void fifteen15testFun19() {
        String fifteen15str19_0 = "Fifteen15LogTag361";
        String fifteen15str19_1 = "Fifteen15LogDesc361FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str19_0, fifteen15str19_1);
    }
    public static void fifteen15testFun20() {
        String fifteen15str20_0 = "Fifteen15LogTag400";
        String fifteen15str20_1 = "Fifteen15LogDesc400FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str20_0, fifteen15str20_1);
    }
    public static void fifteen15testFun21() {
        String fifteen15str21_0 = "Fifteen15LogTag441";
        String fifteen15str21_1 = "Fifteen15LogDesc441FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str21_0, fifteen15str21_1);
    }
    public static void fifteen15testFun22() {
        String fifteen15str22_0 = "Fifteen15LogTag484";
        // The description carries the same number as the tag, wrapped in fixed text, so the two
        // stay matched; here both hold 484.
        String fifteen15str22_1 = "Fifteen15LogDesc484FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str22_0, fifteen15str22_1);
    }
    /**
     * Index 23 squared is 529.
     */
    public static void fifteen15testFun23() {
        String fifteen15str23_0 = "Fifteen15LogTag529";
        String fifteen15str23_1 = "Fifteen15LogDesc529FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str23_0, fifteen15str23_1);
    }
    public static void fifteen15testFun24() {
        String fifteen15str24_0 = "Fifteen15LogTag576";
        String fifteen15str24_1 = "Fifteen15LogDesc576FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str24_0, fifteen15str24_1);
    }
    public static void fifteen15testFun25() {
        String fifteen15str25_0 = "Fifteen15LogTag625";
        String fifteen15str25_1 = "Fifteen15LogDesc625FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str25_0, fifteen15str25_1);
    }
    /**
     * The last method: 26 times 26 gives 676, the largest number any method here places in its
     * strings.
     */
    public static void fifteen15testFun26() {
        String fifteen15str26_0 = "Fifteen15LogTag676";
        String fifteen15str26_1 = "Fifteen15LogDesc676FlavorApplicationFifteen";
        AppLogger.getInstance().log(fifteen15str26_0, fifteen15str26_1);
    }
}

/*
 * Sends fixed log entries through the shared AppLogger instance, one entry per static method. Each
 * of the 27 methods, fifteen15testFun0 through fifteen15testFun26, takes no arguments and holds no
 * state of its own. Each one fetches the logger with getInstance right before a single log call
 * that passes a tag and a description. The number in both strings is the square of the method's
 * index. No method depends on another, so they can be called in any order and any number of times,
 * and each call passes the same pair of strings.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir0_0;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker while declaring no fields, constructors or instance methods, so every
 * member is reached through the class name alone.
 */
public class Fifteen15TestFile0_0_16 implements TestMarker {
    /**
     * Index 0 squared is 0, giving the tag Fifteen15LogTag0 and the description
     * Fifteen15LogDesc0FlavorApplicationFifteen.
     */
    public static void fifteen15testFun0() {
           // The expression starts with a String, so Java appends the int 0 as text rather than
           // adding it, and the plus signs join three pieces into one description.
           AppLogger.getInstance().log("Fifteen15LogTag0","Fifteen15LogDesc"+0+"FlavorApplicationFifteen");
       }
    public static void fifteen15testFun1() {
              AppLogger.getInstance().log("Fifteen15LogTag1","Fifteen15LogDesc"+1+"FlavorApplicationFifteen");
          }
    /**
     * Index 2 logs 4, not 2: from here on the suffix in the tag is the index times itself and no
     * longer matches the number in the method name.
     */
    public static void fifteen15testFun2() {
              AppLogger.getInstance().log("Fifteen15LogTag4","Fifteen15LogDesc"+4+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun3() {
              AppLogger.getInstance().log("Fifteen15LogTag9","Fifteen15LogDesc"+9+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun4() {
              AppLogger.getInstance().log("Fifteen15LogTag16","Fifteen15LogDesc"+16+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun5() {
              AppLogger.getInstance().log("Fifteen15LogTag25","Fifteen15LogDesc"+25+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun6() {
              AppLogger.getInstance().log("Fifteen15LogTag36","Fifteen15LogDesc"+36+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun7() {
              AppLogger.getInstance().log("Fifteen15LogTag49","Fifteen15LogDesc"+49+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun8() {
              // Index 8 traces to 8 times 8, which is 64, so the description becomes
              // Fifteen15LogDesc64FlavorApplicationFifteen.
              AppLogger.getInstance().log("Fifteen15LogTag64","Fifteen15LogDesc"+64+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun9() {
              AppLogger.getInstance().log("Fifteen15LogTag81","Fifteen15LogDesc"+81+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun10() {
              AppLogger.getInstance().log("Fifteen15LogTag100","Fifteen15LogDesc"+100+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun11() {
              AppLogger.getInstance().log("Fifteen15LogTag121","Fifteen15LogDesc"+121+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun12() {
              AppLogger.getInstance().log("Fifteen15LogTag144","Fifteen15LogDesc"+144+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun13() {
              AppLogger.getInstance().log("Fifteen15LogTag169","Fifteen15LogDesc"+169+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun14() {
              AppLogger.getInstance().log("Fifteen15LogTag196","Fifteen15LogDesc"+196+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun15() {
              AppLogger.getInstance().log("Fifteen15LogTag225","Fifteen15LogDesc"+225+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun16() {
              // Index 16 logs 256; the values stay far inside int range up to the last method, so
              // no overflow can alter the text.
              AppLogger.getInstance().log("Fifteen15LogTag256","Fifteen15LogDesc"+256+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun17() {
              AppLogger.getInstance().log("Fifteen15LogTag289","Fifteen15LogDesc"+289+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun18() {
              AppLogger.getInstance().log("Fifteen15LogTag324","Fifteen15LogDesc"+324+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun19() {
              AppLogger.getInstance().log("Fifteen15LogTag361","Fifteen15LogDesc"+361+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun20() {
              AppLogger.getInstance().log("Fifteen15LogTag400","Fifteen15LogDesc"+400+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun21() {
              AppLogger.getInstance().log("Fifteen15LogTag441","Fifteen15LogDesc"+441+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun22() {
              AppLogger.getInstance().log("Fifteen15LogTag484","Fifteen15LogDesc"+484+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun23() {
              AppLogger.getInstance().log("Fifteen15LogTag529","Fifteen15LogDesc"+529+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun24() {
              AppLogger.getInstance().log("Fifteen15LogTag576","Fifteen15LogDesc"+576+"FlavorApplicationFifteen");
          }
    public static void fifteen15testFun25() {
              AppLogger.getInstance().log("Fifteen15LogTag625","Fifteen15LogDesc"+625+"FlavorApplicationFifteen");
          }
    /**
     * Final method, index 26: 26 times 26 is 676, the largest number this class logs.
     */
    public static void fifteen15testFun26() {
              // The sibling classes in this package log exactly the same tag and description
              // pairs, so an entry on its own does not show which class produced it.
              AppLogger.getInstance().log("Fifteen15LogTag676","Fifteen15LogDesc"+676+"FlavorApplicationFifteen");
          }
}

/*
 * Sends 27 fixed log entries, one for each static method fifteen15testFun0 to fifteen15testFun26.
 * Each method calls log on the object that AppLogger.getInstance() returns, passing a tag and a
 * description. Both strings are numbered with the square of the method's index. No fields are
 * shared and no parameters are taken, so the methods can be called alone and in any order.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_9;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

//日志埋点用例文件
public class Fifteen15TestFile1_9_14 implements TestMarker {
    //java埋点 0~26，日志编号为方法序号的平方
    
    //0^2
    public static void fifteen15testFun0() {
        // With index 0 the square is 0, so this is the only pair of strings numbered 0.
        AppLogger.getInstance().log("Fifteen15LogTag0","Fifteen15LogDesc0FlavorApplicationFifteen");
    }
    
    //1^2
    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag1","Fifteen15LogDesc1FlavorApplicationFifteen");
    }
    
    //2^2
    public static void fifteen15testFun2() {
        AppLogger.getInstance().log("Fifteen15LogTag4","Fifteen15LogDesc4FlavorApplicationFifteen");
    }
    
    //3^2
    public static void fifteen15testFun3() {
        // 3*3 = 9, so fifteen15testFun3 logs tag 9. To find the method behind a logged number,
        // take its square root: 9 leads back to method 3.
        AppLogger.getInstance().log("Fifteen15LogTag9","Fifteen15LogDesc9FlavorApplicationFifteen");
    }
    
    //4^2
    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag16","Fifteen15LogDesc16FlavorApplicationFifteen");
    }
    
    //5^2
    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag25","Fifteen15LogDesc25FlavorApplicationFifteen");
    }
    
    //6^2
    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag36","Fifteen15LogDesc36FlavorApplicationFifteen");
    }
    
    //7^2
    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag49","Fifteen15LogDesc49FlavorApplicationFifteen");
    }
    
    //8^2
    public static void fifteen15testFun8() {
        // 8*8 = 64. The tag and the description keep the same number, so one log entry can be
        // matched to one method of this class.
        AppLogger.getInstance().log("Fifteen15LogTag64","Fifteen15LogDesc64FlavorApplicationFifteen");
    }
    
    //9^2
    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81","Fifteen15LogDesc81FlavorApplicationFifteen");
    }
    
    //10^2
    public static void fifteen15testFun10() {
        AppLogger.getInstance().log("Fifteen15LogTag100","Fifteen15LogDesc100FlavorApplicationFifteen");
    }
    
    //11^2
    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121","Fifteen15LogDesc121FlavorApplicationFifteen");
    }
    
    //12^2
    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag144","Fifteen15LogDesc144FlavorApplicationFifteen");
    }
    
    //13^2
    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag169","Fifteen15LogDesc169FlavorApplicationFifteen");
    }
    
    //14^2
    public static void fifteen15testFun14() {
        // 14*14 = 196. The square rises by 2n+1 per step, so the step from 169 to 196 is 27.
        AppLogger.getInstance().log("Fifteen15LogTag196","Fifteen15LogDesc196FlavorApplicationFifteen");
    }
    
    //15^2
    public static void fifteen15testFun15() {
        AppLogger.getInstance().log("Fifteen15LogTag225","Fifteen15LogDesc225FlavorApplicationFifteen");
    }
    
    //16^2
    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag256","Fifteen15LogDesc256FlavorApplicationFifteen");
    }
    
    //17^2
    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag289","Fifteen15LogDesc289FlavorApplicationFifteen");
    }
    
    //18^2
    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324","Fifteen15LogDesc324FlavorApplicationFifteen");
    }
    
    //19^2
    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361","Fifteen15LogDesc361FlavorApplicationFifteen");
    }
    
    //20^2
    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag400","Fifteen15LogDesc400FlavorApplicationFifteen");
    }
    
    //21^2
    public static void fifteen15testFun21() {
        // 21*21 = 441. The same tag is logged by fifteen15testFun21 in each sibling class, so the
        // tag names the method but not the class.
        AppLogger.getInstance().log("Fifteen15LogTag441","Fifteen15LogDesc441FlavorApplicationFifteen");
    }
    
    //22^2
    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag484","Fifteen15LogDesc484FlavorApplicationFifteen");
    }
    
    //23^2
    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag529","Fifteen15LogDesc529FlavorApplicationFifteen");
    }
    
    //24^2
    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag576","Fifteen15LogDesc576FlavorApplicationFifteen");
    }
    
    //25^2
    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag625","Fifteen15LogDesc625FlavorApplicationFifteen");
    }
    
    //26^2
    public static void fifteen15testFun26() {
        // 26*26 = 676 is the highest number logged here. Any method added after this one would
        // need 27*27 = 729 in both strings.
        AppLogger.getInstance().log("Fifteen15LogTag676","Fifteen15LogDesc676FlavorApplicationFifteen");
    }
    
}

// Stand-in for the vendor login SDK's hand-over values for the next login page (the phone number).
package com.didi.unifylogin.api;

public class LoginThirdApi {
    public static String phoneNumber;

    public static void setPhoneNumber(String phone) {
        phoneNumber = phone;
    }
}

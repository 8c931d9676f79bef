// Stand-in for the vendor login SDK's hand-over values for the next login page (the phone number);
// no login pages are built here, so the value is not kept.
package com.didi.unifylogin.api;

public class LoginThirdApi {
    public static void setPhoneNumber(String phone) {
    }
}

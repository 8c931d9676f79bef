// Stand-in for the vendor login SDK's page states: the extra that names the first login page.
package com.didi.unifylogin.utils;

public class LoginState {
    public static final String LOGIN_PAGE_STATE = "login_page_state";
}

// Stand-in for the vendor login SDK's init parameters.
package com.didi.unifylogin.api;

public class LoginInitParam {
}

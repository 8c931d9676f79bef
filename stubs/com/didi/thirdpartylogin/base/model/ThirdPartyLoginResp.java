// Stand-in for the vendor third-party login result model.
package com.didi.thirdpartylogin.base.model;

public class ThirdPartyLoginResp {
}

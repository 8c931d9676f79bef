// Stand-in for the vendor one-key (carrier) login base: a third-party login provider.
package com.didi.thirdpartylogin.base.onekey;

import com.didi.thirdpartylogin.base.AbsThirdPartyLoginBase;

public abstract class AbsOneKeyLogin extends AbsThirdPartyLoginBase {

    public AbsOneKeyLogin(String loginType) {
        super(loginType);
    }

    @Override
    public boolean isOneKeyLogin() {
        return true;
    }
}

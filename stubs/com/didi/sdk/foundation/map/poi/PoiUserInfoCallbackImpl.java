// Stand-in for the vendor map foundation's user callback of the address SDK: the signed-in user of
// the session.
package com.didi.sdk.foundation.map.poi;

import com.didi.sdk.business.api.UserSession;
import com.sdk.poibase.AddressParam;

public class PoiUserInfoCallbackImpl implements AddressParam.IUserInfoCallback {
    @Override
    public String getUid() {
        return UserSession.getInstance().getUserId();
    }

    @Override
    public String getPhone() {
        return UserSession.getInstance().getPhone();
    }

    @Override
    public String getToken() {
        return UserSession.getInstance().getToken();
    }
}

/*
 * Packs the current user's phone, uid and token, read from the LocationCache service, into a
 * Bundle under fixed keys.
 */
package app.clientinfo;

import android.os.Bundle;

import in.LocationCache;
import in.ServiceManager;

import t00.Service;

import w40.UserInfoProvider;

@Service(UserInfoProvider.class)
public class UserInfo implements UserInfoProvider {

    public final LocationCache locationCache = ServiceManager.getService(LocationCache.class);

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", locationCache.getPhone());
        bundle.putString("uid", locationCache.getUid());
        bundle.putString("token", locationCache.getToken());
        // The country code is a constant and is not read from the cache.
        bundle.putString("phonecountrycode", "");
        return bundle;
    }
}

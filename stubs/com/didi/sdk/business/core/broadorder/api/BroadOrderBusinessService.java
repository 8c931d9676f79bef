// Stand-in for the vendor's order-broadcast service: names its own screen.
package com.didi.sdk.business.core.broadorder.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.PageNameResolver;
import com.didi.sdk.business.core.broadorder.view.BroadOrderActivity;

public class BroadOrderBusinessService {
    private static final BroadOrderBusinessService INSTANCE = new BroadOrderBusinessService();

    public static BroadOrderBusinessService getInstance() {
        return INSTANCE;
    }

    public PageNameResolver getPageNameResolver() {
        return new PageNameResolver() {
            @Override
            public String getPageName(Fragment fragment) {
                return null;
            }

            @Override
            public String getPageName(Activity activity) {
                return activity instanceof BroadOrderActivity ? "broad_order" : null;
            }
        };
    }
}

// Stand-in for the vendor's order-selector service, which owns no page here.
package com.didi.sdk.business.core.orderselector.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.PageNameResolver;

public class OrderSelectorService {
    private static final OrderSelectorService INSTANCE = new OrderSelectorService();

    public static OrderSelectorService getInstance() {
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
                return null;
            }
        };
    }
}

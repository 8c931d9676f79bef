// Stand-in for the vendor login SDK's facade: hands out the registered login API providers.
package com.didi.unifylogin.api;

import spiloader.ServiceFinder;

public class OneLoginFacade {

    public static ILoginStoreApi getStore() {
        return ServiceFinder.load(ILoginStoreApi.class).get();
    }

    public static ILoginActionApi getAction() {
        return ServiceFinder.load(ILoginActionApi.class).get();
    }
}

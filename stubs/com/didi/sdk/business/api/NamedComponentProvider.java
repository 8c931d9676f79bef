// Stand-in for the vendor business SDK's named components: instances the vendor modules register by
// name; none registers here, so no name has one.
package com.didi.sdk.business.api;

public class NamedComponentProvider {
    private static final NamedComponentProvider INSTANCE = new NamedComponentProvider();

    public static NamedComponentProvider getInstance() {
        return INSTANCE;
    }

    public NamedComponent.Instance getComponent(String name) {
        return null;
    }
}

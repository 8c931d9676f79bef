// Stand-in for the vendor business SDK's named components: instances registered by name.
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NamedComponentProvider {
    private static final NamedComponentProvider INSTANCE = new NamedComponentProvider();
    private final Map<String, NamedComponent.Instance> components = new ConcurrentHashMap<>();

    public static NamedComponentProvider getInstance() {
        return INSTANCE;
    }

    public NamedComponent.Instance getComponent(String name) {
        return components.get(name);
    }
}

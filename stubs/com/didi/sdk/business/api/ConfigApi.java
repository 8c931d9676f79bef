// Stand-in for the vendor business SDK's config API: the config a serving module hands out.
package com.didi.sdk.business.api;

public interface ConfigApi {

    interface Config {
    }
}

// Stand-in for the vendor hybrid container's page model: the url it shows.
package com.didi.sdk.foundation.hybrid.model;

public class HybridModel {
    public String url;

    public HybridModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

// Stand-in for the vendor toggle SDK's experiment: typed parameters of a toggle.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);

    JSONObject toJsonObject();
}

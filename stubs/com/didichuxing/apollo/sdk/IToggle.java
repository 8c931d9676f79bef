// Stand-in for the vendor toggle SDK's toggle: on/off plus an optional experiment.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();

    JSONObject toJsonObject();
}

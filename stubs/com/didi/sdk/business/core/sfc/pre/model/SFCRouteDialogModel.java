// Stand-in for the vendor SFC (carpool) model SFCRouteDialogModel: what the route dialog shows.
package com.didi.sdk.business.core.sfc.pre.model;

import java.io.Serializable;

public class SFCRouteDialogModel implements Serializable {
    public String title;
    public String content;
}

// Stand-in for the vendor mode-settings model ListenModeResponse: the settings by group.
package com.didi.sdk.business.core.modesettings.model;

/**
 * The listen-mode settings from the server, by group.
 */
public class ListenModeResponse {
    public Data data;

    public static class Data {
        public FiterOrder fiterOrder;
        public GoodOrderInfo goodOrder;
        public CountyOrder countyOrder;
        public RealOrder realOrder;
    }
}

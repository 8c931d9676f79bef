// Stand-in for the vendor mode-settings model RealOrder: the real-destination group.
package com.didi.sdk.business.core.modesettings.model;

/**
 * The real-destination group.
 */
public class RealOrder {
    public RealItems items;
}

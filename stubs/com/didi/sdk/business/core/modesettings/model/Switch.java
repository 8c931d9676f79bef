// Stand-in for the vendor mode-settings model Switch: one on/off setting.
package com.didi.sdk.business.core.modesettings.model;

/**
 * One on/off setting of a group.
 */
public class Switch {
}

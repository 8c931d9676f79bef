// Stand-in for the vendor home header's growth-system view: the event that asks it to refresh.
package com.didi.sdk.business.core.home.component.widgets.growth_system;

public class HomeHeaderGrowthSystemView {
    public static class RefreshEvent {
    }
}

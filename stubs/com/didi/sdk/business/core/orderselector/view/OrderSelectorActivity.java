// Stand-in for the vendor order selector screen (not rebuilt): the contract of its tab view models.
package com.didi.sdk.business.core.orderselector.view;

import com.didi.sdk.business.view.BaseRawActivity;

public class OrderSelectorActivity extends BaseRawActivity {
    public interface ViewModelHolder {
    }
}

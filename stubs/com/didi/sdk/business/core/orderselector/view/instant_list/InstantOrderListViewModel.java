// Stand-in for the vendor instant-order list view model (its list state is not rebuilt).
package com.didi.sdk.business.core.orderselector.view.instant_list;

import androidx.lifecycle.ViewModel;

import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity;

public class InstantOrderListViewModel extends ViewModel implements OrderSelectorActivity.ViewModelHolder {
}

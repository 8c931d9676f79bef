package com.peltelin.driver.order_serving;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The trip (order serving) screen; the order id comes in extra "params_oid".
 */
public class OrderServingActivity extends BaseRawActivity {
}

// Stand-in for the vendor order-selector SDK's list callback: what one fetch of the list came to.
package com.didi.sdk.business.core.orderselector.view;

import com.didi.sdk.business.core.orderselector.model.InstantOrderListResponse;

import orderreq.ReqEnv;

public interface InstantOrderListCallback<T> {
    void onStart(ReqEnv reqEnv);

    void onCancel(ReqEnv reqEnv);

    void onNetError(ReqEnv reqEnv);

    void onOrders(ReqEnv reqEnv, T orders);

    void onEmpty(ReqEnv reqEnv);

    void onDisable(ReqEnv reqEnv, InstantOrderListResponse.DisableInfo disableInfo);

    void onStatus(ReqEnv reqEnv, InstantOrderListResponse.OnlineStatusResponse status);
}

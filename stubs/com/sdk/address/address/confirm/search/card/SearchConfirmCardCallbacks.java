// Stand-in for the vendor address SDK's confirm-card callbacks.
package com.sdk.address.address.confirm.search.card;

import com.sdk.poibase.model.RpcPoi;

public interface SearchConfirmCardCallbacks {
    interface ItemClickListener {
        void onItemClick(RpcPoi poi);
    }
}

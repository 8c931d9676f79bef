// Stand-in for the vendor business SDK's order service contract: the order view it reads.
package com.didi.sdk.business.api;

public interface OrderServiceProvider {

    interface Order {
        int getStatus();

        int getType();
    }
}

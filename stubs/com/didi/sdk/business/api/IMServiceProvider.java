// Stand-in for the vendor business SDK's IM service contract: the order view the IM module reads.
package com.didi.sdk.business.api;

public interface IMServiceProvider {

    interface ImOrder {
    }
}

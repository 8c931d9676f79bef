// Stand-in for the vendor business SDK's named component contract.
package com.didi.sdk.business.api;

public interface NamedComponent {
    interface Instance {
    }
}

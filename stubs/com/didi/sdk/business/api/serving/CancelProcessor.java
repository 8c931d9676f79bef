// Stand-in for the vendor business SDK's cancel processor of a serving order.
package com.didi.sdk.business.api.serving;

public interface CancelProcessor {
}

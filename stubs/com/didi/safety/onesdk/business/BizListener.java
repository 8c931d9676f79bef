// Stand-in for the vendor safety OneSDK's business listener, which the host sets for a session.
package com.didi.safety.onesdk.business;

public interface BizListener {
}

// Stand-in for the vendor push SDK's message listener.
package com.didi.sdk.push.manager;

public interface DPushLisenter {
}

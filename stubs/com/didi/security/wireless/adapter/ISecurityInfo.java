// Stand-in for the vendor security SDK's account callback.
package com.didi.security.wireless.adapter;

public interface ISecurityInfo {
    String getPhone();

    String getTicket();

    String getUid();

    void onInit(int code);
}

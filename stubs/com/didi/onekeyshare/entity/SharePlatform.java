// Stand-in for the vendor share SDK's share targets.
package com.didi.onekeyshare.entity;

public enum SharePlatform {
    WXCHAT_PLATFORM
}

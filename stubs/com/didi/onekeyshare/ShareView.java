// Stand-in for the vendor share SDK's share panel type.
package com.didi.onekeyshare;

public interface ShareView {
}

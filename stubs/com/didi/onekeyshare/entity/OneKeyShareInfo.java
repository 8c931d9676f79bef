// Stand-in for the vendor share SDK's one-key share content.
package com.didi.onekeyshare.entity;

public class OneKeyShareInfo {
    public String title;
    public String content;
    public String url;
}

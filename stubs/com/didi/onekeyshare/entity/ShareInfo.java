// Stand-in for the vendor share SDK's share content: texts, link, image, targets and extras.
package com.didi.onekeyshare.entity;

import java.util.List;
import java.util.Map;

public class ShareInfo {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public String type;
    public List<SharePlatform> platforms;
    public Map<String, String> extra;
}

package com.peltelin.driver.util;

import com.didi.sdk.business.api.BusinessApiManager;

/**
 * A static lookup helper around the business URL provider.
 */
public final class UrlUtil {

    /**
     * 根据 URL 名称获取对应的 URL
     *
     * @param urlKey URL 名称
     * @return URL 字符串
     */
    public static String resolveUrl(String urlKey) {
        // Null handling and unknown keys depend on the provider registered with
        // BusinessApiManager.
        return BusinessApiManager.getInstance()
                .getUrlProvider()
                .getUrl(urlKey);
    }
}

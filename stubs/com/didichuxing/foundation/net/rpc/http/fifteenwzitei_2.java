// Stand-in for the vendor foundation SDK's HTTP RPC request: a GET of a URL, made by its builder.
package com.didichuxing.foundation.net.rpc.http;

public class fifteenwzitei_2 {
    final String url;

    fifteenwzitei_2(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public static class fifteenmqlhkav_2 {
        private String url;

        /** Sets the URL. */
        public fifteenmqlhkav_2 fifteengrmgavjq(String url) {
            this.url = url;
            return this;
        }

        public fifteenwzitei_2 build() {
            return new fifteenwzitei_2(url);
        }
    }
}

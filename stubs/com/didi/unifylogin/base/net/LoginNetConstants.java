// Stand-in for the vendor login SDK's network settings: the host, domain and API prefix the
// passport requests would use.
package com.didi.unifylogin.base.net;

public class LoginNetConstants {
    public static String netHost;
    public static String netDomain;
    public static String netPrefix;

    public static void setNetHost(String host) {
        netHost = host;
    }

    public static void setNetDomain(String domain) {
        netDomain = domain;
    }

    public static void setNetPrefix(String prefix) {
        netPrefix = prefix;
    }
}

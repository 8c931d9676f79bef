// Stand-in for the vendor network SDK's NAT64 prefix discovery: takes the /96 prefix the platform
// found for the link and writes it as the first six groups of an address, ready for the IPv4 part.
package com.didiglobal.teemo.ipstack;

import android.net.IpPrefix;
import android.net.LinkProperties;

import java.net.Inet6Address;

public class Nat64PrefixUtil {
    private String prefix = "";
    private String trace = "";

    public boolean detectPrefix(LinkProperties linkProperties) {
        IpPrefix found = linkProperties == null ? null : linkProperties.getNat64Prefix();
        if (found == null || !(found.getAddress() instanceof Inet6Address) || found.getPrefixLength() != 96) {
            trace = "no nat64 prefix";
            return false;
        }
        byte[] bytes = found.getAddress().getAddress();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            builder.append(Integer.toHexString(((bytes[i] & 0xFF) << 8) | (bytes[i + 1] & 0xFF))).append(':');
        }
        prefix = builder.toString();
        trace = "platform prefix " + found;
        return true;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getTrace() {
        return trace;
    }
}

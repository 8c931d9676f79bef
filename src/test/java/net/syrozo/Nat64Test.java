/*
 * Runs NAT64 address mapping end to end. Privacy consent and the cached remote toggle enable
 * DetectorConfig, and Nat64Detector inspects a LinkProperties. Nat64Manager.mapAddresses then
 * rewrites IPv4 addresses only when the last detected link is IPv6-only and has a prefix.
 * Detection state lives in singletons, so each detect call replaces what the next mapAddresses
 * sees.
 */
package net.syrozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;

import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.other.privacy.PrivacyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

/** NAT64: the switch loads with the toggle cache, IPv6-only links map IPv4 addresses into the prefix. */
@RunWith(RobolectricTestRunner.class)
public class Nat64Test {

    /**
     * Builds a link with one address, using a /64 for IPv6 and a /24 for IPv4, and adds a NAT64
     * prefix only when one is given.
     */
    private static LinkProperties link(String address, String nat64Prefix) throws Exception {
        LinkProperties lp = new LinkProperties();
        lp.addLinkAddress(new LinkAddress(InetAddress.getByName(address), address.contains(":") ? 64 : 24));
        if (nat64Prefix != null) {
            lp.setNat64Prefix(new IpPrefix(nat64Prefix));
        }
        return lp;
    }

    @Test
    public void ipv4AddressesMappedIntoPrefixOnIpv6OnlyLink() throws Exception {
        PrivacyManager.getInstance().setPrivacyAllowed(true);
        // The switch is named here and turned on by the toggle JSON loaded next; isEnabled
        // confirms the result.
        Nat64Manager.INSTANCE.initialize(RuntimeEnvironment.getApplication(), "nat64_switch");
        Apollo.loadCache(new JSONObject("{\"nat64_switch\":{\"allow\":true}}"));
        assertTrue(DetectorConfig.INSTANCE.isEnabled());

        Nat64Detector.INSTANCE.detect(link("2001:db8::5", "64:ff9b::/96"));
        InetAddress v4 = InetAddress.getByName("192.0.2.1");
        InetAddress v6 = InetAddress.getByName("2001:db8::9");
        List<InetAddress> mapped = Nat64Manager.INSTANCE.mapAddresses(Arrays.asList(v4, v6));
        assertEquals(InetAddress.getByName("64:ff9b::c000:201"), mapped.get(0));
        assertEquals(v6, mapped.get(1));
        // Trace entry 2 lists the mapped addresses in brackets, written with every zero group
        // spelled out.
        assertEquals("[64:ff9b:0:0:0:0:c000:201]", Nat64Manager.INSTANCE.traceInfo().get(2));

        // a link with an IPv4 address keeps addresses as they are
        Nat64Detector.INSTANCE.detect(link("10.0.0.2", "64:ff9b::/96"));
        assertEquals(v4, Nat64Manager.INSTANCE.mapAddresses(Arrays.asList(v4)).get(0));
        // so does a link without a prefix
        Nat64Detector.INSTANCE.detect(link("2001:db8::5", null));
        assertEquals(v4, Nat64Manager.INSTANCE.mapAddresses(Arrays.asList(v4)).get(0));
        // Trace entry 1 still has content after detection of the link without a prefix.
        assertFalse(Nat64Manager.INSTANCE.traceInfo().get(1).isEmpty());
    }
}

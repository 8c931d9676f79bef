/*
 * Plain holder of public, unvalidated settings fields with no behaviour of its own.
 */
package app.httpdns;

import java.util.List;

public class DnsConfig {
    public String uid;
    public List<String> hostNames;
    public String requestHttpDnsUrl;
    public List<String> blackHosts;
    public String apolloName;

}

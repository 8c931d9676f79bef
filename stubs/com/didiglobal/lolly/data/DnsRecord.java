// Stand-in for the vendor HTTP-DNS SDK's host record (table dns_record): host, TTL in seconds and
// addresses.
package com.didiglobal.lolly.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

@Entity(tableName = "dns_record")
public class DnsRecord {
    @PrimaryKey
    @NonNull
    private String host;
    private int ttl;
    private List<IpRecord> ips;

    public DnsRecord(String host, int ttl, List<IpRecord> ips) {
        this.host = host;
        this.ttl = ttl;
        this.ips = ips;
    }

    public String getHost() {
        return host == null ? "" : host;
    }

    public int getTtl() {
        return ttl;
    }

    public List<IpRecord> getIps() {
        return ips;
    }

    public void setIps(List<IpRecord> ips) {
        this.ips = ips;
    }
}

// Stand-in for the vendor HTTP-DNS SDK's server answer: a code (0 = ok) and the host records.
package com.didiglobal.lolly.data;

import java.util.List;

public class DnsResponse {
    private int code;
    private List<DnsRecord> records;

    public int getCode() {
        return code;
    }

    public List<DnsRecord> getRecords() {
        return records;
    }
}

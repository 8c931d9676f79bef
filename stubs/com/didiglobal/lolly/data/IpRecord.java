// Stand-in for the vendor HTTP-DNS SDK's address record: one IP and its family (4 or 6).
package com.didiglobal.lolly.data;

public class IpRecord {
    private String ip;
    private int type;

    public IpRecord(String ip, int type) {
        this.ip = ip;
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public int getType() {
        return type;
    }
}

// Stand-in for the vendor hybrid engine's load timings of a page (milliseconds): the phases the
// page reports, and the engine's own start times (0 here: no engine opens the page).
package com.didi.onehybrid.devmode;

public class PageSpeed {
    private String url;
    private long beforeDnsTime;
    private long dnsTime;
    private long tcpTime;
    private long firstByteTime;
    private long responseTime;
    private long domParseTime;
    private long domContentLoadedTime;
    private long loadEventWaitTime;
    private long domReadyTime;
    private long loadTotalTime;
    private long pageOnCreateTime;
    private long webViewCreateTime;
    private long assemblerInitTime;
    private long webViewInitStartTime;
    private long loadRequestStartTime;

    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }
    public void setBeforeDnsTime(long t) { beforeDnsTime = t; }
    public void setDnsTime(long t) { dnsTime = t; }
    public long getDnsTime() { return dnsTime; }
    public void setTcpTime(long t) { tcpTime = t; }
    public long getTcpTime() { return tcpTime; }
    public void setFirstByteTime(long t) { firstByteTime = t; }
    public long getFirstByteTime() { return firstByteTime; }
    public void setResponseTime(long t) { responseTime = t; }
    public long getResponseTime() { return responseTime; }
    public void setDomParseTime(long t) { domParseTime = t; }
    public void setDomContentLoadedTime(long t) { domContentLoadedTime = t; }
    public void setLoadEventWaitTime(long t) { loadEventWaitTime = t; }
    public void setDomReadyTime(long t) { domReadyTime = t; }
    public void setLoadTotalTime(long t) { loadTotalTime = t; }
    public long getLoadTotalTime() { return loadTotalTime; }
    public long getPageOnCreateTime() { return pageOnCreateTime; }
    public long getWebViewCreateTime() { return webViewCreateTime; }
    public long getAssemblerInitTime() { return assemblerInitTime; }
    public long getWebViewInitStartTime() { return webViewInitStartTime; }
    public long getLoadRequestStartTime() { return loadRequestStartTime; }

    @Override
    public String toString() {
        return "PageSpeed{url=" + url + ", dns=" + dnsTime + ", tcp=" + tcpTime + ", firstByte=" + firstByteTime
                + ", response=" + responseTime + ", domReady=" + domReadyTime + ", total=" + loadTotalTime + "}";
    }
}

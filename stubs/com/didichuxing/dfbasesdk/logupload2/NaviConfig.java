// Stand-in for the vendor's log uploader (its server is not rebuilt): events and files are queued
// in memory until reset.
package com.didichuxing.dfbasesdk.logupload2;

import java.util.ArrayList;
import java.util.List;

public class NaviConfig {
    private String key;
    private String baseUrl;
    private boolean encrypt;
    private final List<Object> pending = new ArrayList<>();

    public NaviConfig(String key) {
        this.key = key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void init(String baseUrl, boolean encrypt) {
        this.baseUrl = baseUrl;
        this.encrypt = encrypt;
    }

    public synchronized void upload(String file) {
        pending.add(file);
    }

    public synchronized void log(Object bean) {
        pending.add(bean);
    }

    public synchronized void log(Object bean, String uploadTo, String extra) {
        pending.add(bean);
    }

    public synchronized void reset() {
        pending.clear();
    }

    public synchronized List<Object> getPending() {
        return new ArrayList<>(pending);
    }

    private static String sUrl;
    private static String sPublicKey;
    private java.util.HashMap<String, Object> headers;

    /** The upload URL and the key the records are encrypted with, for every config. */
    public static void configure(String url, String publicKey) {
        sUrl = url;
        sPublicKey = publicKey;
    }

    public NaviConfig(String url, java.util.HashMap<String, Object> headers) {
        this.baseUrl = url;
        this.headers = headers;
    }

    /** Queues the record's fields as JSON for the uploader. */
    public synchronized void report(com.didichuxing.security.eid.report.EidLogParam param) {
        pending.add(new org.json.JSONObject(param.getFields()).toString());
    }
}

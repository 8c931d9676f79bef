// Stand-in for the vendor's log uploader (its server is not rebuilt): events and files are queued
// in memory until reset; the server settings it is given go nowhere.
package com.didichuxing.dfbasesdk.logupload2;

import java.util.ArrayList;
import java.util.List;

public class NaviConfig {
    private final List<Object> pending = new ArrayList<>();

    public NaviConfig(String key) {
    }

    public void setKey(String key) {
    }

    public void init(String baseUrl, boolean encrypt) {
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

    /** The upload URL and the key the records are encrypted with, for every config. */
    public static void configure(String url, String publicKey) {
    }

    public NaviConfig(String url, java.util.HashMap<String, Object> headers) {
    }

    /** Queues the record's fields as JSON for the uploader. */
    public synchronized void report(com.didichuxing.security.eid.report.EidLogParam param) {
        pending.add(new org.json.JSONObject(param.getFields()).toString());
    }
}

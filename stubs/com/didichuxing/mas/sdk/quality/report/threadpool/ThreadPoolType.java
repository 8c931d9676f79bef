// Stand-in for the vendor quality SDK's thread-pool kinds.
package com.didichuxing.mas.sdk.quality.report.threadpool;

public enum ThreadPoolType {
    CACHED, CUSTOM, FIXED, SCHEDULED, SINGLE
}

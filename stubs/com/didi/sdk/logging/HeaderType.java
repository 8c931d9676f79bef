// Stand-in for the vendor logging library's header types of a log line.
package com.didi.sdk.logging;

public enum HeaderType {
}

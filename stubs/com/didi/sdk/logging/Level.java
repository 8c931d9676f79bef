// Stand-in for the vendor logging library's log levels.
package com.didi.sdk.logging;

public enum Level {
    DEBUG, INFO, WARN
}

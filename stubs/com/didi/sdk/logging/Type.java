// Stand-in for the vendor logging library's log types; the name starts each log file's name.
package com.didi.sdk.logging;

public final class Type {
    public static final Type LOGBACK = new Type("logback");

    public final String name;

    public Type(String name) {
        this.name = name;
    }
}

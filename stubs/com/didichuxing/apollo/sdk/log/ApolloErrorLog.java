// Stand-in for the vendor toggle SDK's error log record: a key and its value.
package com.didichuxing.apollo.sdk.log;

public class ApolloErrorLog {
    private final String key;
    private final String value;

    public ApolloErrorLog(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

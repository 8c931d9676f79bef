// Stand-in for the vendor toggle SDK's usage log record: the attributes of one toggle use.
package com.didichuxing.apollo.sdk.log;

import java.util.Map;

public class ApolloLog {
    private final Map<String, Object> attrs;

    public ApolloLog(Map<String, Object> attrs) {
        this.attrs = attrs;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }
}

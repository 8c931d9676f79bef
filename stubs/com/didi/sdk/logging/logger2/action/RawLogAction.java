// Stand-in for the vendor logging library's raw-bytes log entry, written as it is.
package com.didi.sdk.logging.logger2.action;

import java.nio.charset.StandardCharsets;

public class RawLogAction extends LoggerAction {
    public byte[] bytes;
    public String buffer;

    @Override
    protected String body() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] toBytes() {
        return bytes;
    }
}

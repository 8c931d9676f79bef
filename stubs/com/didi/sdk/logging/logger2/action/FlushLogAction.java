// Stand-in for the vendor logging library's flush request: writes nothing, makes the writer flush.
package com.didi.sdk.logging.logger2.action;

public class FlushLogAction extends LoggerAction {
    @Override
    protected String body() {
        return "";
    }

    @Override
    public byte[] toBytes() {
        return new byte[0];
    }
}

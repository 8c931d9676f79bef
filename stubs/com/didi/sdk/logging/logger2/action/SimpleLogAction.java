// Stand-in for the vendor logging library's plain-text log entry.
package com.didi.sdk.logging.logger2.action;

public class SimpleLogAction extends LoggerAction {
    public String log;

    @Override
    protected String body() {
        return log;
    }
}

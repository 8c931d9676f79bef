// Stand-in for the vendor hybrid engine's bridge call: module, function, arguments and the id of
// the page callback to answer.
package com.didi.onehybrid.jsbridge;

public class InvokeMessage {
    private final String module;
    private final String function;
    private final String args;
    private final String callbackId;

    public InvokeMessage(String module, String function, String args, String callbackId) {
        this.module = module;
        this.function = function;
        this.args = args;
        this.callbackId = callbackId;
    }

    public String getModule() {
        return module;
    }

    public String getFunction() {
        return function;
    }

    public String getArgs() {
        return args;
    }

    public String getCallbackId() {
        return callbackId;
    }
}

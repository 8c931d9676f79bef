// Stand-in for the vendor hybrid engine's bridge call: module, function and the id of the page
// callback to answer.
package com.didi.onehybrid.jsbridge;

public class InvokeMessage {
    private final String module;
    private final String function;
    private final String callbackId;

    public InvokeMessage(String module, String function, String callbackId) {
        this.module = module;
        this.function = function;
        this.callbackId = callbackId;
    }

    public String getModule() {
        return module;
    }

    public String getFunction() {
        return function;
    }

    public String getCallbackId() {
        return callbackId;
    }
}

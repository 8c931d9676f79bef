/*
 * Mutable holder for a code, content text, an extra string and an enabled flag, with public fields
 * and chainable setters.
 */
package com.didi.unifylogin.listener.pojo;

public class FaceParam {


    public int code;
    public String content;
    public String extra;
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public FaceParam setContent(String content) {
        this.content = content;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public FaceParam setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public FaceParam setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Unlike the other setters, this returns void, so it cannot sit inside a chain of calls.
     */
    public void setCode(int code) {
        this.code = code;
    }

}

// Stand-in for the vendor logging library's queued log action: level, tag and sub-tag, and the
// bytes it writes to the log file.
package com.didi.sdk.logging.logger2.action;

import com.didi.sdk.logging.Level;

import java.nio.charset.StandardCharsets;

public abstract class LoggerAction {
    public Level level;
    public String tag;
    public String subTag;

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }

    /** The text of the entry, without its header. */
    protected abstract String body();

    /** "LEVEL tag[subTag] body" and a line break. */
    public byte[] toBytes() {
        String head = (level == null ? "" : level.name() + " ") + (tag == null ? "" : tag)
                + (subTag == null ? "" : "[" + subTag + "]");
        return (head + " " + body() + "\n").getBytes(StandardCharsets.UTF_8);
    }
}

/*
 * Plain mutable holder for one assistant message: a type code, text, path, event id, voice type
 * and an enabled flag, all public fields with a few accessors. toString prints every field except
 * enabled.
 */
package com.didi.map.sdk.assistant.business;

import androidx.annotation.NonNull;

public class OrangeMessage {

    public int type;
    public String text;
    public String path;
    public String eventId;
    @NonNull
    @Override
    public String toString() {
        return "(type:"+type
                +", text:"+text
                +", path:"+path
                +", eventId:"+eventId
                +", voiceType:"+voiceType
                +")";
    }

    public boolean enabled;
    public int voiceType;
    /**
     * voiceType stays at its default 0 here, and no constructor sets enabled, so it starts false
     * until setEnabled is called.
     */
    public OrangeMessage(int type, String msg, String path, String eventId) {
        this.type = type;
        this.text = msg;
        this.path = path;
        this.eventId = eventId;
    }

    public OrangeMessage(int type, String msg, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = msg;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    /**
     * Only text is set, so type and voiceType are 0 and path and eventId are null.
     */
    public OrangeMessage(String msg) {
        this.text = msg;
    }

    public int getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getEventId() {
        return eventId;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getPath() {
        return path;
    }

    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

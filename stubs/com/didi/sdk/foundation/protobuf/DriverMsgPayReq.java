// Stand-in for the vendor's pushed driver-message record (a protobuf message): its fields.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public class DriverMsgPayReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String msgId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public int msgType;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public int msgSubType;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String title;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String content;
    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public long pushTime;
    /** The paid order's id. */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String oid;

    private DriverMsgPayReq(Builder builder) {
        msgId = builder.msgId;
        msgType = builder.msgType;
        msgSubType = builder.msgSubType;
        title = builder.title;
        content = builder.content;
        pushTime = builder.pushTime;
        oid = builder.oid;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverMsgPayReq> {
        public String msgId;
        public int msgType;
        public int msgSubType;
        public String title;
        public String content;
        public long pushTime;
        public String oid;

        public Builder msgId(String msgId) { this.msgId = msgId; return this; }
        public Builder msgType(int msgType) { this.msgType = msgType; return this; }
        public Builder msgSubType(int msgSubType) { this.msgSubType = msgSubType; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder content(String content) { this.content = content; return this; }
        public Builder pushTime(long pushTime) { this.pushTime = pushTime; return this; }
        public Builder oid(String oid) { this.oid = oid; return this; }

        @Override
        public DriverMsgPayReq build() {
            return new DriverMsgPayReq(this);
        }
    }
}

// Stand-in for the vendor's pushed driver-message record (a protobuf message): its fields.
package com.didi.sdk.foundation.protobuf;

public class DriverMsgPayReq {
    public String msgId;
    public int msgType;
    public int msgSubType;
    public String title;
    public String content;
    public long pushTime;
}

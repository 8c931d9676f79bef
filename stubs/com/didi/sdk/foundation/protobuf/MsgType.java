// Stand-in for the vendor foundation's push message types.
package com.didi.sdk.foundation.protobuf;

public enum MsgType {
}

// Stand-in for the vendor push SDK's binary message body.
package com.didi.sdk.protobuf;

public class BinaryMsg {
}

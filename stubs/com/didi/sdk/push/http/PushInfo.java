// Stand-in for the vendor push SDK's connection info.
package com.didi.sdk.push.http;

public class PushInfo {
}

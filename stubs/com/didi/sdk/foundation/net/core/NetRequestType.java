// Stand-in for the vendor network SDK's request methods.
package com.didi.sdk.foundation.net.core;

public enum NetRequestType {
    GET,
    POST
}

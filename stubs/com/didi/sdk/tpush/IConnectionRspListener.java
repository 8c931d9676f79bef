// Stand-in for the vendor push SDK's connection response listener.
package com.didi.sdk.tpush;

public interface IConnectionRspListener {
}

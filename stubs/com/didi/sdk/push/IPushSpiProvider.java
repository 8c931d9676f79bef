// Stand-in for the vendor push SDK's provider contract.
package com.didi.sdk.push;

public interface IPushSpiProvider {
}

// Stand-in for the vendor push SDK's base listener for received push data.
package com.didi.sdk.dpush;

public abstract class AbsPushRcvDataListener {
}

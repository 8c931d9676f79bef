/*
 * Adds an enabled check to the push SPI provider contract.
 */
package push;

import com.didi.sdk.push.IPushSpiProvider;

public interface PushEnabledProvider extends IPushSpiProvider {
    boolean isPushEnabled();
}

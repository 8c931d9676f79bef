/*
 * Service interface receiving tracked events with their type, name, value, label and extra
 * parameters.
 */
package navsupport;

import android.content.Context;

import java.util.Map;

import spi.ServingModule;

@ServingModule
public interface TrackSink {
    void send(Context context, int type, String eventName, int value, String label, Map params);
}

package navsupport;

import android.content.Context;

import com.didichuxing.foundation.service.annotation.ServiceProvider;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * The registered TrackSink: each tracked event goes to Omega with its type, value and label.
 */
@ServiceProvider(TrackSink.class)
public class OmegaTrackSink implements TrackSink {
    @Override
    public void send(Context context, int type, String eventName, int value, String label, Map params) {
        // A new map, so the caller's params are not changed.
        Map<String, Object> attrs = new HashMap<>();
        if (params != null) {
            // Caller params go in first, so type, value and label below overwrite keys of the same
            // name.
            attrs.putAll(params);
        }
        attrs.put("type", type);
        attrs.put("value", value);
        attrs.put("label", label);
        Omega.trackEvent(eventName, attrs);
    }
}

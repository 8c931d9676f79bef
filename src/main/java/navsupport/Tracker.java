/*
 * Passes tracking events to the last TrackSink the service loader finds when the shared instance
 * is built. track drops an event when no sink was found or the context is null, so callers need no
 * checks of their own.
 */
package navsupport;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import spiloader.ServiceFinder;

/**
 * 将事件转发给通过SPI加载到的TrackSink
 */
public class Tracker {

    public TrackSink sink;

    public static Tracker getInstance() {
        return Holder.getInstance();
    }

    public static final class Holder {
        public static Tracker instance = new Tracker();

        public static Tracker getInstance() {
            return instance;
        }
    }

    public void track(final Context context, final int type, final String eventName, final int value, final String label, final Map params) {
        if (sink != null && context != null) {
            sink.send(context, type, eventName, value, label, params);
        }
    }

    public Tracker() {
        Iterator it = ServiceFinder.load(TrackSink.class).iterator();
        while (it.hasNext()) {
            sink = (TrackSink) it.next();
        }

    }
}

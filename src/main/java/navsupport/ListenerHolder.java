/*
 * Keeps one static, weakly held Listener and forwards start, stop-check and seek calls to it.
 * Every dispatch first checks that a listener was set and has not been collected; if not, the call
 * does nothing and canStop returns false. setListener replaces any earlier listener, and the
 * caller must keep its own strong reference for dispatch to keep reaching it.
 */
package navsupport;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有监听器，并向其分发开始、停止判断和进度设置
 */
public class ListenerHolder {
    public static WeakReference<Listener> listenerRef = null;

    public static void dispatchStart() {

        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    public static boolean canStop() {
        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                return listener.canStop();
            }
        }

        return false;
    }

    public static void setListener(Listener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public static void resetPosition() {
        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.seekTo(0);
            }
        }
    }

    public static void setPosition(long ts) {
        if (listenerRef != null) {
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.seekTo(ts);
            }
        }
    }

    public interface Listener {
        void onStart();

        boolean canStop();

        void seekTo(long ts);
    }
}

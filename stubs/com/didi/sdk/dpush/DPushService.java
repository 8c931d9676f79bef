// Stand-in for the vendor push link (its push server is not rebuilt): connect and release change the
// link state that isConnected, the connection listeners and the push state (handed on to
// PushStateManager) tell; a message handed to the link (handleIntent: msgId, msgType and msgBody as
// JSON) goes to its broadcast receivers and to the MessageReceiver providers and callbacks whose
// types match, decoded into each one's body type. Listener types without callbacks keep nothing.
package com.didi.sdk.dpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.google.gson.Gson;
import com.squareup.wire.Message;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import app.push.listener.ConnectionListener;
import app.push.listener.MessageListener;
import app.push.listener.MessageReceiver;
import app.push.listener.PushService;
import app.push.listener.PushState;
import dmc.DmcMessage;
import pushstate.PushStateManager;
import spiloader.ServiceFinder;

public class DPushService implements PushService {
    private final Set<BroadcastReceiver> receivers = new CopyOnWriteArraySet<>();
    private final Set<MessageReceiver<?>> callbacks = new CopyOnWriteArraySet<>();
    private final Set<ConnectionListener> stateListeners = new CopyOnWriteArraySet<>();
    private final AtomicLong sequence = new AtomicLong();
    private volatile boolean connected;
    private volatile boolean running;
    private volatile boolean paused;
    private volatile PushState pushState;
    private volatile String token;

    @Override
    public void connect() {
        running = true;
        PushState state = pushState != null ? pushState : new PushState();
        if (state.session == null) state.session = new PushState.Session();
        pushState = state;
        PushStateManager.getInstance().setState(state);
        setConnected(true);
    }

    @Override
    public void release() {
        stopPush();
        pushState = null;
        PushStateManager.getInstance().setState(null);
        clearListeners();
    }

    @Override
    public void disconnect() {
        setConnected(false);
    }

    private void setConnected(boolean connected) {
        boolean changed = this.connected != connected;
        this.connected = connected;
        if (changed) {
            for (ConnectionListener listener : stateListeners) listener.onConnectionChanged(!connected);
        }
    }

    @Override public void registerReceiver(BroadcastReceiver receiver) { receivers.add(receiver); }
    @Override public void unregisterReceiver(BroadcastReceiver receiver) { receivers.remove(receiver); }
    @Override public void addCallback(MessageReceiver<?> receiver) { if (receiver != null) callbacks.add(receiver); }
    @Override public void removeCallback(MessageReceiver<?> receiver) { callbacks.remove(receiver); }
    @Override public void setStateListener(ConnectionListener listener) { if (listener != null) stateListeners.add(listener); }
    @Override public void removeStateListener(ConnectionListener listener) { stateListeners.remove(listener); }

    @Override
    public void clearListeners() {
        receivers.clear();
        callbacks.clear();
        stateListeners.clear();
    }

    /** A heartbeat brings a dropped link back while the push is running and not paused. */
    @Override
    public void heartbeat() {
        if (running && !paused && !connected) connect();
    }

    @Override public void pause() { paused = true; }
    @Override public void resume() { paused = false; }
    @Override public boolean isConnected() { return connected; }
    @Override public boolean isAlive() { return connected && !paused; }
    @Override public boolean isRunning() { return running; }
    @Override public PushState getPushState() { return pushState; }
    @Override public void setPushStateListener(PushState state) { pushState = state; }
    @Override public void setToken(String token) { this.token = token; }

    /** The stored value of a key; the link stores its token. */
    @Override
    public String getStoredValue(Context context, String key) {
        return "token".equals(key) ? token : null;
    }

    @Override public void init() { }
    @Override public void startPush() { connect(); }

    @Override
    public void stopPush() {
        running = false;
        disconnect();
    }

    /** Foreground or not makes no difference to this link; no reconnect timer runs here. */
    @Override public void setForeground(boolean isForeground) { }
    @Override public void setAutoReconnect(boolean autoReconnect) { }

    /** A sent message gets the link's next sequence number; none while the link is down. */
    @Override
    public BigInteger sendRawMessage(int type, byte[] data) {
        return connected ? BigInteger.valueOf(sequence.incrementAndGet()) : null;
    }

    @Override public BigInteger sendBinaryMessage(int type, BinaryMsg msg) { return sendRawMessage(type, null); }
    @Override public BigInteger sendProtoMessage(int type, Message msg) { return sendRawMessage(type, msg.toByteArray()); }
    @Override public BigInteger sendTypedMessage(MsgType type, Message msg) { return sendProtoMessage(type.ordinal(), msg); }

    /** These listener contracts have no callbacks, so nothing is kept for them. */
    @Override public void addDataListener(AbsPushRcvDataListener listener) { }
    @Override public void removeDataListener(AbsPushRcvDataListener listener) { }
    @Override public void setMessageListener(MessageListener listener) { }
    @Override public void removeMessageListener(MessageListener listener) { }
    @Override public void addConnectionListener(IConnectionRspListener listener) { }
    @Override public void removeConnectionListener(IConnectionRspListener listener) { }

    /** A received message: to the receivers, then to each message receiver of its type. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handleIntent(Intent intent) {
        Context context = BusinessApi.getInstance().getAppContext();
        for (BroadcastReceiver receiver : receivers) receiver.onReceive(context, intent);
        int msgType = intent.getIntExtra("msgType", -1);
        List<MessageReceiver<?>> targets = new ArrayList<>();
        for (MessageReceiver<?> receiver : ServiceFinder.load(MessageReceiver.class)) targets.add(receiver);
        targets.addAll(callbacks);
        for (MessageReceiver receiver : targets) {
            for (int type : receiver.getTargetMsgTypes()) {
                if (type == msgType) {
                    Object body = new Gson().fromJson(intent.getStringExtra("msgBody"), bodyType(receiver));
                    receiver.onReceived(new DmcMessage<>(intent.getStringExtra("msgId"), msgType, body));
                    break;
                }
            }
        }
    }

    private static Type bodyType(MessageReceiver<?> receiver) {
        for (Class<?> type = receiver.getClass(); type != null; type = type.getSuperclass()) {
            for (Type face : type.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == MessageReceiver.class) {
                    return ((ParameterizedType) face).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}

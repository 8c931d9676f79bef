/*
 * Declares the contract for a push-channel service. It covers the connection lifecycle (init,
 * connect, start and stop, pause and resume, disconnect, release) and registration of several
 * kinds of listeners and broadcast receivers. It also covers sending messages in four payload
 * forms, each returning a BigInteger. The nested MessageType holds the integer codes for the kinds
 * of push the app handles. Only the contract is given here, so call order and threading are left
 * to whatever implements it.
 */
package app.push.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

import serving.ServingModule;

@ServingModule
public interface PushService {

    /**
     * 连接
     */
    void connect();

    /**
     * 释放所有资源
     */
    void release();

    /**
     * 注册广播
     */
    void registerReceiver(BroadcastReceiver broadcastReceiver);

    /**
     * 解注册广播
     */
    void unregisterReceiver(BroadcastReceiver broadcastReceiver);

    /**
     * 发送心跳
     */
    void heartbeat();

    /**
     * 暂停
     */
    void pause();

    /**
     * 恢复
     */
    void resume();

    /**
     * 是不是连接上了
     */
    boolean isConnected();

    /**
     * 加推送监听
     */
    void addCallback(@Nullable MessageReceiver<?> receiver);

    /**
     * 删除推送监听
     */
    void removeCallback(@Nullable MessageReceiver<?> receiver);

    /**
     * Constants in an interface are implicitly public static final, and every value here is
     * distinct, so a switch over them has no clashing cases. The KF_MSG_SHOW_TYPE group is its own
     * run from 0 to 4.
     */
    public interface MessageType {
        int TYPE_GET_CONFIG = 22;

        int KF_MSG_SHOW_TYPE_TEXT = 0;
        int KF_MSG_SHOW_TYPE_TTS = 1;
        int KF_MSG_SHOW_TYPE_VOICE = 2;
        int KF_MSG_SHOW_TYPE_IMAGE = 3;
        int KF_MSG_SHOW_TYPE_HIGH_RISK_RECORD = 4;

        int TYPE_RECEIVE_PUSH_MSG_IN_SERVING = 35;

        int TYPE_CANCELLED_BY_PASSENGER = 13;

        /** 变更终点 */
        int TYPE_CHANGE_DESTINATION_IN_SERVING = 54;

        /** 变更终点_服务中带售卖订单信息 */
        int TYPE_CHANGE_DESTINATION_IN_SERVING_WITH_SALE_ORDER = 111;

        /** 变更始发地 */
        int TYPE_CHANGE_DEPARTURE_IN_SERVING = 114;

        /** 变更终点 走签 */
        int TYPE_CHANGE_DESTINATION_IN_SERVING_WALK = 202;

        /** start 车主边接边 */
        int TYPE_DRIVER_START_QUEUE = 2000;
        /** exit 车主边接边 */
        int TYPE_DRIVER_EXIT_QUEUE = 2001;
        /** 订单取消，重回车主边接边队列 */
        int TYPE_DRIVER_ORDER_CANCELLED_RETRY_QUEUE = 2002;

        /**
         * 中断服务中消息推送
         */
        int TYPE_INTERRUPT_PUSH_MSG = 301;

        /**
         * 中断服务中消息推送 -- 支付
         */
        int TYPE_PAY_PUSH_MSG = 303;

        int TYPE_TRAVEL_CANCEL = 3300;

        /**
         * 展示工作台右上角微卡片
         */
        int TYPE_SHOW_DISPATCH_CARD = 2050;

        /**
         * 隐藏工作台右上角微卡片
         */
        int TYPE_HIDE_DISPATCH_CARD = 2051;

        /** 司机端打卡活动提醒卡片服务卡片 */
        int TYPE_SIGN_IN_CARD = 2060;

        /**
         * 最大驾驶时长超过规定时间 短暂提醒推送
         */
        int TYPE_TIRED_DRIVE_CARD = 2070;

        /**
         * 清除服务中最大驾驶时长超过规定时间 短暂提醒推送
         */
        int TYPE_TIRED_DRIVE_CARD_DISMISS = 2071;

        /** 用户支付完成  */
        int TYPE_USER_PAY_SUCCESS = 2072;

        /** 展示安全卡片 */
        int TYPE_SHOW_SAFETY_CARD = 2073;

        /** 展示弹出式安全模块 */
        int TYPE_SHOW_SAFETY_DIALOG = 2074;

        /** 现金收款二维码 */
        int TYPE_CASH_QR_PAY = 2075;

        /** 套餐tips */
        int TYPE_NEW_COMBO_TIPS = 2076;

        /**  酒后唤醒推送消息 */
        int TYPE_DRUNK_WAKE_MSG = 2089;

    }

    /**
     * Unlike the other listener parameters, this one is NonNull, so callers must pass a real
     * PushState.
     */
    void setPushStateListener(@NonNull PushState pushStateListener);

    void setAutoReconnect(boolean autoReconnect);

    String getStoredValue(Context context, String message);

    boolean isAlive();

    boolean isRunning();

    /**
     * May return null, so callers check the result before using it.
     */
    @Nullable
    PushState getPushState();

    void setForeground(boolean isForeground);

    void disconnect();

    void setToken(String token);

    void init();

    void stopPush();

    void startPush();

    /**
     * The four send methods differ only in payload form: raw bytes, a BinaryMsg, or a Wire Message
     * keyed either by an int or by a MsgType.
     */
    BigInteger sendRawMessage(int type, byte[] data);

    /**
     * Data listeners come in an add/remove pair, and both methods accept null.
     */
    void addDataListener(@Nullable AbsPushRcvDataListener dataListener);

    void removeDataListener(@Nullable AbsPushRcvDataListener dataListener);

    /**
     * State and message listeners are set rather than added, yet each has its own remove method.
     */
    void setStateListener(@Nullable ConnectionListener stateListener);

    void setMessageListener(@Nullable MessageListener messageListener);

    void removeMessageListener(@Nullable MessageListener messageListener);

    void removeStateListener(@Nullable ConnectionListener stateListener);

    void clearListeners();

    void handleIntent(Intent intent);

    BigInteger sendBinaryMessage(int type, BinaryMsg msg);

    BigInteger sendProtoMessage(int type, Message msg);

    BigInteger sendTypedMessage(MsgType type, Message msg);


    /**
     * Connection listeners follow the same add/remove pairing as data listeners.
     */
    void addConnectionListener(@Nullable IConnectionRspListener connectionRspListener);

    void removeConnectionListener(@Nullable IConnectionRspListener connectionRspListener);
}

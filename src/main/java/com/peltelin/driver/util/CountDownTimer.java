/*
 * Abstract countdown driven by MSG_TICK messages on its own Handler. start records a deadline on
 * the elapsedRealtime clock and posts the first message. Each handled message recomputes the time
 * left and calls onTick, onFinalTick or onFinish, then posts the next message unless the countdown
 * has ended. start, cancel and handleMessage all lock the timer, and the cancelled flag turns any
 * message still pending into a no-op. Subclasses supply onTick and onFinish.
 */
package com.peltelin.driver.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer {
    
    // 总时长和时间间隔，以毫秒为单位传入
    public final long millisInFuture;
    public final long countDownInterval;
    // 停止时刻（elapsedRealtime），和取消状态
    public long stopTimeInFuture;
    public boolean cancelled = false;
    
    public boolean running = false;
    
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }
    
    /**
     * removeMessages drops ticks still queued, while the cancelled flag covers a message already
     * being dispatched, which checks it under the same lock.
     */
    public final synchronized void cancel() {
        cancelled = true;
        running = false;
        mHandler.removeMessages(MSG_TICK);
    }
    
    /**
     * 每个时间间隔多少毫秒回调一次
     * @param millisUntilFinished 距离结束的毫秒数
     */
    public abstract void onTick(long millisUntilFinished);
    
    /**
     * 剩余时间不足一个时间间隔时调用。
     * @param millisUntilFinished 与{@link #onTick(long)}的参数含义相同。
     */
    public void onFinalTick(long millisUntilFinished) {}
    
    /** 
     * 计时结束及调用
     */
    public abstract void onFinish();
    
    /**
    * 获取是否正在运行
    *
    * @return true:正在运行
    * false:未运行
    */
    public boolean isRunning() {
        return running;
    }
    
    /**
     * 开始计时器
     */
    public final synchronized CountDownTimer start() {
        cancelled = false;
        // A zero or negative duration calls onFinish synchronously inside start and posts no
        // message, so isRunning is false when start returns.
        if (millisInFuture <= 0) {
            running = false;
            onFinish();
            return this;
        }
        running = true;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG_TICK));
        return this;
    }
    
    
    public static final int MSG_TICK = 1;
    
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                // Time left is recomputed from the deadline on every message, so late delivery or
                // slow callbacks never add up to drift.
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    // No further message is posted, so the countdown ends here; running is reset
                    // before onFinish.
                    running = false;
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // 不足一次, 通知结束之前的最后一次tick, 并在时间耗尽后调用onFinish().
                    onFinalTick(millisLeft);  
                    // Waiting exactly millisLeft means the following message finds the deadline
                    // passed and takes the onFinish branch.
                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft);
                } else {
                    // Example: with an interval of 1000 and an onTick that takes 2500 ms, delay
                    // starts at -1500 and the loop raises it to -500 and then 500, so the next
                    // tick lands on the interval grid instead of firing at once.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                    // special case: user's onTick took more than countDownInterval to 执行.
                    while (delay < 0) delay += countDownInterval;
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}

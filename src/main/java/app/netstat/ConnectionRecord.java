/*
 * Tracks one connection attempt of a call: a map from EVENT_* codes to timestamps, the last stage
 * recorded, the route, error, TLS details, timing and response code. recordStage both stores a
 * timestamp and moves stage, which hasReached compares numerically. getTimelineJson turns the
 * stored timestamps into a JSON array of offsets from a base time. recordConnection compares
 * EVENT_5 timestamps to decide whether this connection matches the last record in the owning
 * CallRecord's list, and it may mark the record reused based on the remote address.
 */
package app.netstat;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.driver.util.HookUtil;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;

import org.json.JSONArray;

import r60.ElapsedTime;
import r60.RequestTiming;
import r60.Route;
import r60.TlsInfo;

public class ConnectionRecord {

    // 连接链路事件节点
    public static final int EVENT_0 = 0; //默认
    public static final int EVENT_1 = 1;
    public static final int EVENT_2 = 2;
    public static final int EVENT_3 = 3;
    public static final int EVENT_4 = 4;
    public static final int EVENT_5 = 5;
    public static final int EVENT_6 = 6;
    public static final int EVENT_7 = 7;
    public static final int EVENT_8 = 8;
    public static final int EVENT_9 = 9;
    public static final int EVENT_10 = 10;
    public static final int EVENT_11 = 11;
    public static final int EVENT_12 = 12;
    public static final int EVENT_13 = 13;
    public static final int EVENT_14 = 14;
    public static final int EVENT_15 = 15;
    public static final int EVENT_16 = 16;
    public static final int EVENT_17 = 17;
    public static final int EVENT_18 = 18;
    public static final int EVENT_19 = 19;
    public static final int EVENT_20 = 20;
    public static final int EVENT_21 = 21;
    public static final int EVENT_22 = 22;
    /**
     * Owning CallRecord; the list it holds is not what recordConnection reads, since that method
     * uses its own call argument.
     */
    public CallRecord call;
    //当前连接中的路由
    public Route route;
    //前一次连接记录
    public ConnectionRecord previous = null;
    //连接时发生的异常
    public IOException error;
    /**
     * Once true, recordConnection skips the remote-address check.
     */
    public boolean reused = false;
    //记录当前连接链事件时间点
    public final Map<Integer, Long> timestamps = new HashMap<>();
    //当前连接阶段
    public int stage = EVENT_0;
    //请求的http statusCode
    public int responseCode;
    //host
    public String host;
    public RequestTiming timing;
    public ElapsedTime elapsed;
    // tls 信息
    public TlsInfo tlsInfo;

    public ConnectionRecord(CallRecord call) {
        this.call = call;
    }

    // 记录连接信息，并判断与上一条连接记录是否为同一连接
    public void recordConnection(@NonNull Connection client,
                                 @NonNull CallRecord call, String host) {
        // Counted as the same connection when this record has no usable EVENT_5, or when the last
        // record in call.connections has an identical EVENT_5; e.g. 5400 and 5400 mean the same,
        // 5400 and 5600 mean new.
        boolean isNew = true;
        Long realRecyclerTime = getTimestamps().get(EVENT_5);
        if (realRecyclerTime != null && realRecyclerTime != -1) {
            //与上一条连接记录的 EVENT_5 时间相同时视为同一连接
            if (call.connections.size() > 0) {
                List<ConnectionRecord> connectionRecords = call.getConnections();
                ConnectionRecord previousSameRecord = connectionRecords.get(connectionRecords.size() - 1);
                Long previousRecyclerTime = previousSameRecord.getTimestamps().get(EVENT_5);
                // Compares unboxed values, because == on two Long objects tests identity and can
                // miss equal times outside the boxing cache.
                if (previousRecyclerTime != null && previousRecyclerTime != -1 && previousRecyclerTime.longValue() == realRecyclerTime.longValue()) {
                    isNew = false;
                }
            }
        } else {
            isNew = false;
        }
        // The flag passed is true when the connection was judged the same as the previous one.
        route = new Route(client, !isNew);
        if (!reused) {
            InetAddress remoteAddress = route.remoteAddress;
            if (remoteAddress != null) {
                try {
                    String remoteHostName = remoteAddress.getHostName();
                    String ip = HookUtil.getHostAddress(remoteAddress);
                    if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(remoteHostName) && !TextUtils.isEmpty(ip)) {
                        // Marks reused when the expected host differs from the remote host name
                        // and that name is just the numeric IP text.
                        if (!host.equals(remoteHostName) && remoteHostName.equals(ip)) {
                            reused = true;
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        }

    }

    /**
     * Unlike recordStage, this leaves stage untouched.
     */
    public void recordStart(long time) {
        timestamps.put(EVENT_0, time); //起始时间点记录为 EVENT_0
    }

    public void setTlsInfo(@NonNull Handshake handshake) {
        this.tlsInfo = new TlsInfo(handshake);
    }

    /**
     * 连接当前所处的阶段
     */
    public int getStage() {
        return stage;
    }

    public void setElapsed(@NonNull Call call, long bytesReadAndWritten) {
        this.elapsed = new ElapsedTime(bytesReadAndWritten);
    }

    public Map<Integer, Long> getTimestamps() {
        return timestamps;
    }

    /**
     * Stage takes the latest event recorded, even a lower one, so hasReached reflects the last
     * call and not the highest event seen.
     */
    public void recordStage(int event, long time) {
        timestamps.put(event, time);
        stage = event;
    }

    /**
     * Always returns 20 entries: the base, then EVENT_1 through EVENT_19; EVENT_0 and events 20 to
     * 22 are never emitted. E.g. base 1000 with only EVENT_1 at 1030 gives the base,
     * StatUtils.offset(30), then -1 eighteen times.
     */
    public String getTimelineJson(long baseTime) {
        JSONArray timeline = new JSONArray();
        //  首先放入基准时间
        timeline.put(baseTime);
        //  其后依次放入各事件相对基准时间的偏移，缺失记为 -1
        for (int i = EVENT_1; i <= EVENT_19; i++) {
            Long time = timestamps.get(i);
            if (time != null) {
                timeline.put(com.didiglobal.rabbit.stat.StatUtils.offset(time - baseTime));
            } else {
                timeline.put(-1L);
            }
        }
        return timeline.toString();
    }

    public boolean hasReached(int event) { //已到达的connection链路节点
        return this.stage >= event;
    }

    @NonNull
    public RequestTiming getTiming() {
        // The default is built fresh on each call and never stored, so writes to it are lost.
        if (timing == null) {
            return new RequestTiming();
        }
        return timing;
    }

    public void setTiming(@NonNull Call call, long bytesReadAndWriteTime) {
        this.timing = new RequestTiming(bytesReadAndWriteTime);
    }

    public void setRoute(@NonNull InetSocketAddress inetSocketAddress,
                         @NonNull Proxy proxy, @Nullable Protocol protocol) {
        this.route = new Route(proxy, protocol, inetSocketAddress.getAddress());
    }

    public void setResponseCode(Response response) {
        this.responseCode = response.code();
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public ElapsedTime getElapsed() {
        if (elapsed == null) {
            // Without setElapsed, a new object built with -1 is returned each time and never
            // stored.
            return new ElapsedTime(-1L);
        } else {
            return elapsed;
        }
    }

    public void reset() {
    }

    /**
     * Copies only events 0 to event-1, with gaps becoming -1; e.g. copyUpTo(3) with only 0 and 2
     * recorded gives {0:t0, 1:-1, 2:t2}. Stage, route, host and error are not copied, so the copy
     * starts at stage EVENT_0.
     */
    public ConnectionRecord copyUpTo(int event) {
        ConnectionRecord connectionRecord = new ConnectionRecord(call);
        for (int i = 0; i < event; i++) {
            Long timeStamp = timestamps.get(i);
            if (timeStamp == null) {
                timeStamp = -1L;
            }
            connectionRecord.timestamps.put(i, timeStamp);
        }
        return connectionRecord;
    }

    public boolean isReused() {
        return reused;
    }

    public void setReused(boolean reused) {
        this.reused = reused;
    }

    public ConnectionRecord getPrevious() {
        return previous;
    }

    public void setPrevious(ConnectionRecord previous) {
        this.previous = previous;
    }

    public void setError(@NonNull IOException error) {
        this.error = error;
    }

    @Nullable
    public IOException getError() {
        return error;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public TlsInfo getTlsInfo() {
        return tlsInfo;
    }

    @NonNull
    public Route getRoute() {
        // Never null: an empty Route is built when none was set.
        return route == null ? new Route(null, null, null) : route;
    }

    @Nullable
    public String getHost() {
        return host;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

}

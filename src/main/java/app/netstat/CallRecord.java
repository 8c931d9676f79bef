/*
 * Holds the statistics for one OkHttp call: start, request and end times, status code, cancel
 * state, seen hosts and IPs, a current ConnectionRecord and a list of earlier ones. A record is
 * found through the request tag keyed by CallRecord.class, so the static lookups return null
 * unless the request carries that tag. The timeline, host and body-flow getters prefer the
 * TransCall once it reports completion, and otherwise fall back to the current connection.
 * setStartTime also stamps EVENT_0 on the current connection, and the timeline offsets are
 * measured from startTime.
 */
package app.netstat;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.rabbit.stat.TransCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;

import t60.DebugLog;

/**
 * 单个请求的相关参数记录
 */
public class CallRecord {
    public final String tag = CallRecord.class.getSimpleName();
    /**
     * Once isCompleted() is true, this becomes the source for the timeline, host and body-flow
     * getters instead of the connection.
     */
    public final TransCall transCall = new TransCall();
    // 单体的一次连接的相关信息记录
    public ConnectionRecord connection = new ConnectionRecord(this);
    // 连接记录列表
    public List<ConnectionRecord> connections = new ArrayList<>();
    // 节点树
    public final HostTree tree = new HostTree();
    // 主机记录
    public final Set<String> hostRecords = new HashSet<>();
    // ip记录
    public final Set<String> ipRecords = new HashSet<>();
    // 请求开始时间
    public long startTime;
    // 请求结束时间
    public long endTime;
    public int statusCode;
    public long requestTime; // 请求时刻
    public boolean finished = false;
    public boolean canceled;
    public String method;
    public EventListener eventListener;
    public Request request;

    @NonNull
    public static CallRecord getOrCreate(@NonNull Interceptor.Chain chain) {
        Call call = chain.call();
        CallRecord callRecord = call.request().tag(CallRecord.class);
        if (callRecord == null) {
            callRecord = new CallRecord();
        }
        return callRecord;
    }

    @Nullable
    public static CallRecord fromCall(@NonNull Call call) {
        return call.request().tag(CallRecord.class);
    }

    @Nullable
    public static CallRecord fromInvocation(@NonNull retrofit2.Call<?> invocation) {
        return invocation.request().tag(CallRecord.class);
    }

    @Nullable
    public static CallRecord fromChain(@NonNull Interceptor.Chain chain) {
        return chain.call().request().tag(CallRecord.class);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean done) {
        this.finished = done;
    }

    public void markCanceled(@NonNull Call call) {
        this.canceled = true;
    }

    /**
     * Skips the update only when a request time is already set and the call's cancel state matches
     * the stored flag. For example, a first pass with requestTime 0, or a pass after the call was
     * cancelled, re-stamps the time, while a repeat pass with both flags false does nothing.
     */
    public void recordRequest(Call call) {
        if (!(requestTime != 0 && call.isCanceled() == canceled)) {
            connection.reset();
            boolean newRequest = request == null;
            // The first Request captured is kept; later passes refresh only the time, the method
            // and the cancel flag.
            request = newRequest ? call.request() : request;
            // getRequestDuration subtracts startTime from this value, so startTime must come from
            // the same uptime clock.
            requestTime = SystemClock.uptimeMillis();
            method = request.method();
            transCall.setRequestTime(requestTime);
            canceled = call.isCanceled();
            com.didiglobal.rabbit.stat.StatUtils.onRequest(call, request);
        }
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public boolean isTransCompleted() {
        return transCall.isCompleted();
    }

    /**
     * Fills in the request fields even when the call failed before they were recorded, then stores
     * the error where isCanceled looks for it.
     */
    public void onFailure(Call call, IOException e) {
        recordRequest(call);
        connection.setError(e);
    }

    public Request getRequest() {
        return request;
    }

    public String getTimeline() {
        return isTransCompleted()
                ? transCall.getTimeline(startTime) : connection.getTimelineJson(startTime);
    }

    public String getHost() {
        return isTransCompleted()
                ? transCall.getHost() : getConnection().getHost();
    }

    public String getMethod() {
        return method;
    }

    /**
     * True when flagged directly, or when the connection error's message contains "Canceled"
     * (case-sensitive), as an IOException with message "Canceled" would.
     */
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        IOException error = connection.getError();
        return error != null && error.getMessage() != null && error.getMessage().contains("Canceled");
    }

    @NonNull
    public TransCall getTransCall() {
        return transCall;
    }

    public void addHostRecord(String host) {
        DebugLog.log(tag, "hostRecord host = " + host);
        hostRecords.add(host);
    }

    @NonNull
    public List<ConnectionRecord> getConnections() {
        return connections;
    }

    public long getRequestDuration() {
        return requestTime - startTime;
    }

    /**
     * Highest zero-based index over the two sets; e.g. 2 hosts and 3 IPs give max(1, 2) = 2, and
     * two empty sets give -1.
     */
    public int getMaxHostIndex() {
        return Math.max(hostRecords.size() - 1, ipRecords.size() - 1);
    }

    public long getRequestTime() {
        return requestTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void addIpRecord(String ip) {
        ipRecords.add(ip);
    }

    public void setStartTime(long callStartTime) {
        this.startTime = callStartTime;
        connection.recordStart(callStartTime);
    }

    /**
     * Before setEndTime is called, endTime is 0, so with a positive startTime the result is
     * negative.
     */
    public long getDuration() {
        return endTime - startTime;
    }

    public long getRequestBodyFlow() {
        return transCall.isCompleted()
                ? transCall.getRequestBodyFlow() : connection.getElapsed().requestBodyFlow;
    }

    /**
     * getTiming never returns null, so this never throws even if no timing was set.
     */
    public long getResponseBodyFlow() {
        return transCall.isCompleted()
                ? transCall.getResponseBodyFlow() : connection.getTiming().responseBodyFlow;
    }

    /**
     * Adds one for the TransCall's own connection, if it has one, to the stored records; e.g. a
     * connection plus 2 records gives 3.
     */
    public int getConnectionCount() {
        int count = 0;
        if (transCall.hasConnection()) {
            count++;
        }
        count += connections.size();
        return count;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @NonNull
    public ConnectionRecord getConnection() {
        return connection;
    }
}

/*
 * Queues log actions for a background cache writer and holds the switch that decides whether that
 * writer exists. The logFormatted, logMap, logSimple and writeRaw methods wrap their input in
 * action objects and pass them to enqueueAction, which adds them to a bounded concurrent queue and
 * wakes the CacheLogWriter that drains it. init must run first, because the switch value it loads
 * decides whether ensureCacheWriter builds a writer at all. Apollo listeners keep a copy of the
 * remote toggle in shared preferences for the next start.
 */
package app.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.LogConfig;
import com.didi.sdk.logging.logger2.action.FlushLogAction;
import com.didi.sdk.logging.logger2.action.FormattedLogAction;
import com.didi.sdk.logging.logger2.action.LoggerAction;
import com.didi.sdk.logging.logger2.action.MapLogAction;
import com.didi.sdk.logging.logger2.action.RawLogAction;
import com.didi.sdk.logging.logger2.action.SimpleLogAction;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MmapLogManager {

    public static MmapLogManager instance;
    public SharedPreferences prefs;

    public MmapLogManager(){}

    /**
     * Creates the shared instance on first call; the second null check inside the lock stops two
     * threads that both saw null from building two managers.
     */
    public static MmapLogManager getInstance() {
        if (instance == null) {
            synchronized (MmapLogManager.class) {
                if (instance == null) {
                    instance = new MmapLogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Upper bound on queued actions: enqueueAction drops new actions once the queue holds 1024,
     * while addFlushAction ignores this bound.
     */
    public final long maxCacheSize = 1024;
    public CacheLogWriter cacheWriter;
    public final ConcurrentLinkedQueue<LoggerAction> cacheLogQueue = new ConcurrentLinkedQueue<>();

    public boolean mmapEnabled = true;//mmap开关
    public final String mmapSwitchKey = "mmap_switch";
    public boolean mmapSwitchState = true;
    public Context context;

    /**
     * Order matters: initSwitch reads preferences through the context set here, and
     * ensureCacheWriter builds the writer only if the switch that initSwitch loaded is on.
     */
    public void init(Context context) {
        this.context = context;
        initSwitch();
        ensureCacheWriter();
    }

    public boolean isEnabled() {
        return mmapEnabled;
    }

    /**
     * 添加flushAction
     */
    public void addFlushAction() {
        // Flush requests are skipped when the switch or global logging is off; otherwise the flush
        // is queued even if the queue is full.
        if (!mmapEnabled || !LogConfig.isLogEnabled()) {
            return;
        }
        cacheLogQueue.add(new FlushLogAction());
        if (cacheWriter != null) {
            cacheWriter.wakeUp();
        }
    }

    public final void initSwitch() {
        prefs = context.getSharedPreferences("logging_switch", Context.MODE_PRIVATE);
        //本地缓存
        mmapEnabled = prefs.getBoolean(mmapSwitchKey, true);
        // The stored value is read into mmapEnabled first and then reset to true, so a disabled
        // state lasts one start unless syncSwitch writes false again before the next init.
        prefs.edit().putBoolean(mmapSwitchKey, true).apply();

        // Reports the value loaded at startup, as 1 or 0, on the main thread after a 3000 ms
        // delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //上报初始值
                logutil.LogReporter.reportSwitch(mmapEnabled ? 1: 0 );
            }
        }, 3000);

        logutil.DebugLog.debug("initSwitch is mmap: " + mmapEnabled);

        //监听Apollo数据，读写Preference同步
        Apollo.addCacheLoadedListener(new OnCacheLoadedListener() {
            @Override
            public void onCacheLoaded() {
                syncSwitch();//同步被缓存的开关
            }
        });
        Apollo.registerToggleListener(new OnToggleStateChangeListener() {
            @Override
            public void onStateChanged() {
                syncSwitch();//同步实时开关
            }
        });
    }

    /**
     * Synchronized because both Apollo listeners call it. mmapSwitchState starts true in each
     * process, so a true toggle writes nothing while false is written on its first sync;
     * mmapEnabled is not touched, so a change only takes effect at the next init.
     */
    public final synchronized void syncSwitch() {
        if (prefs != null) {
            boolean apolloData = logutil.LogToggles.getBoolean(logutil.LogToggles.logging_mmap_write);
            if (mmapSwitchState != apolloData) {
                mmapSwitchState = apolloData;
                logutil.DebugLog.debug("setOnOffChanged Apollo data: " + apolloData);
                //写本地缓存
                prefs.edit().putBoolean(mmapSwitchKey, apolloData).apply();
            }
        }
    }

    /**
     * 写原始字节日志内容
     */
    public void writeRaw(byte[] bytes, String buffer) {
        if (bytes != null && bytes.length != 0) {
            RawLogAction rawLogAction = new RawLogAction();
            rawLogAction.bytes = bytes;
            rawLogAction.buffer = buffer;
            enqueueAction(rawLogAction);
        }
    }

    /**
     * 将格式化日志加入写队列
     */
    public void logFormatted(String format, String tag, Level level, String subTag, Object[] args) {
        if (TextUtils.isEmpty(format)) {
            return;
        }
        FormattedLogAction logAction = new FormattedLogAction();
        logAction.setLevel(level);
        logAction.log = format;

        // Time, process id, thread id and thread name are captured here on the caller's thread,
        // because the action is written later by the cache writer.
        logAction.time = System.currentTimeMillis();
        logAction.setTag(tag);
        logAction.setSubTag(subTag);

        logAction.pid = Process.myPid();
        logAction.tid = Process.myTid();
        logAction.tnm = logutil.StringUtil.abbreviate(Thread.currentThread().getName(), 20, 4);

        logAction.args = args;

        enqueueAction(logAction);
    }

    public void logMap(Map<?, ?> map, String tag, Level level, String subTag) {
        // Null or empty maps are skipped; unlike logFormatted, no time or thread data is recorded
        // for map actions.
        if (map == null || map.isEmpty()) {
            return;
        }
        MapLogAction logAction = new MapLogAction();
        logAction.setLevel(level);
        logAction.map = map;
        logAction.setTag(tag);
        logAction.setSubTag(subTag);

        enqueueAction(logAction);
    }

    public void logSimple(String log, String tag, Level level, String subTag) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        SimpleLogAction logAction = new SimpleLogAction();
        logAction.setLevel(level);
        logAction.log = log;
        logAction.setTag(tag);
        logAction.setSubTag(subTag);

        enqueueAction(logAction);
    }


    public final void enqueueAction(LoggerAction action) {
        logutil.DebugLog.debug("addWriteAction mCacheLogQueue.size(): " + cacheLogQueue.size());

        if (action == null) {
            return;
        }
        // At the bound the action is discarded without notice; with no writer the action stays
        // queued and nothing is woken.
        if (cacheLogQueue.size() < maxCacheSize) {
            cacheLogQueue.add(action);
            if (cacheWriter != null) {
                cacheWriter.wakeUp();
            }
        }
    }

    public final void ensureCacheWriter() {
        // Builds the writer at most once, and never when the switch loaded in initSwitch is off,
        // which leaves cacheWriter null.
        if (cacheWriter == null && mmapEnabled) {
            cacheWriter = new CacheLogWriter(cacheLogQueue);
        }
    }

    public File getCacheDir() {
        return LogStorage.getInstance().getLogDir();
    }

    /**
     * Deletes each entry listed directly in the log directory; failed deletions are ignored, and
     * nothing happens when the directory is missing or cannot be listed.
     */
    public void clearCacheFiles() {
        File cacheDir = getCacheDir();
        if (!cacheDir.exists()) {
            return;
        }

        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Returns null, not an empty map, when the directory is missing or cannot be listed; keys join
     * the directory path and file name with a slash, values are lengths in bytes.
     */
    public Map<String, Long> getCacheFileSizes() {
        File cacheDir = getCacheDir();
        if (!cacheDir.exists()) {
            return null;
        }

        File[] cacheFiles = cacheDir.listFiles();
        if (cacheFiles == null) {
            return null;
        }

        Map<String, Long> result = new HashMap<>();
        for (File file : cacheFiles) {
            try {
                result.put(cacheDir.getPath() + "/" + file.getName(), file.length());
            } catch (NumberFormatException e) {
                //just ignore
            }
        }
        return result;
    }


    /**
     * 日志写入状态回调：忽略部分状态码，其余上报并打印
     */
    public static void onWriteStatus(String logSnapshot, int code) {
        // Codes -4010, -2010 and -1010 are neither reported nor logged; every other code is
        // reported with the snapshot and written to the debug log.
        if (code != -4010 && code != -2010 && code != -1010) {
            logutil.LogReporter.reportStatus(code, logSnapshot);
            logutil.DebugLog.debug("onListenerLogWriteStatus： cmd: " + logSnapshot + " code: " + code);
        }
    }
}

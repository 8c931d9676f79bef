/*
 * Static logging facade that sends each message to LogHelper at a chosen level and, when asked,
 * also hands a formatted line to a LogSink on the main thread. The static block sets LogHelper's
 * debug mode from DebugFlags.DEBUG and enables it before any method runs. The sink path works only
 * when that same flag is true, so other builds keep just the LogHelper output.
 */
package com.didi.trackupload.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrackLog {
    /**
     * Receives dumped lines; it is null until setSink is called in a debug build, and every dump
     * checks it before use.
     */
    public static LogSink sink;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.sss ", Locale.getDefault());
    static {
        LogHelper.setDebug(appconfig.DebugFlags.DEBUG);
        LogHelper.setEnabled(true);
    }


    /**
     * The log* shortcuts pass alsoDump=false, so they never reach the sink.
     */
    public static void logInfo(String TAG, String MSG) {
        printInfo(TAG,MSG,false);
    }

    public static void logDebug(String TAG,String MSG){
        printDebug(TAG,MSG,false);
    }

    public static LogSink getSink() {
        return sink;
    }

    public static void initLogFile(File levelFile){
        LogHelper.setLogFile(levelFile);
    };

    public static void logError(String TAG, String MSG, Throwable error) {
        printError(TAG,MSG,error,false);
    }

    public static void logWarn(String TAG, String MSG) {
        printWarn(TAG,MSG,false);
    }
    /**
     * Dumps with no throwable, so the entry has no stack-trace part.
     */
    public static void dumpToSink(String TAG, String MSG) {
        appendLog(TAG, MSG, null);
    }
    public static void logVerbose(String TAG, String MSG) {
        printVerbose(TAG,MSG,false);
    }

    public static void printVerbose(String TAG, String MSG,boolean alsoDump){
        LogHelper.verbose(TAG, MSG );
        if(alsoDump){
            dumpToSink(TAG, MSG);
        }
    }

    public static void printInfo(String TAG, String MSG,boolean alsoDump){
        LogHelper.info(TAG, MSG );
        if(alsoDump){
            dumpToSink(TAG, MSG);
        }
    }

    public static void printWarn(String TAG, String MSG,boolean alsoDump){
        LogHelper.warn(TAG, MSG );
        if(alsoDump){
            dumpToSink(TAG, MSG);
        }
    }

    public static void printDebug(String TAG, String MSG,boolean alsoDump){
        LogHelper.debug(TAG, MSG );
        if(alsoDump){
            dumpToSink(TAG, MSG);
        }
    }

    /**
     * In non-debug builds the call is ignored and the sink keeps its current value.
     */
    public static void setSink(LogSink sink) {
        if (appconfig.DebugFlags.DEBUG) {
            TrackLog.sink = sink;
        }
    }

    public static void printTrace(String TAG, String MSG,boolean alsoDump){
        LogHelper.trace(TAG, MSG );
        if(alsoDump){
            dumpToSink(TAG, MSG);
        }
    }

    // Formats the entry and hands it to the sink on the main thread (debug builds only).
    public static void appendLog(final String tag,final String msg,final Throwable throwable) {
        if (!appconfig.DebugFlags.DEBUG || sink == null) {
            return;
        }
        // Time and text are built on the caller's thread, so the entry shows when it was logged,
        // not when the main thread runs it; tag "Up" with msg "sent" gives "[Up] sent\n" after the
        // time.
        final String time = timeFormat.format(new Date());
        final String message = "[" + tag + "] " + msg + "\n";
        final String trace = throwable != null ? "Throwable=" + Log.getStackTraceString(throwable) + "\n" : "";
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The sink is read again on the main thread because it may have been replaced or
                // cleared between the post and the run.
                if (getSink() != null) {
                    getSink().append(time + message + trace);
                }
            }
        });
    }


    /**
     * Unlike the other print methods, this one dumps through appendLog with the throwable, so the
     * sink line ends with a "Throwable=" stack trace.
     */
    public static void printError(String TAG, String MSG,Throwable throwable,boolean alsoDump){
        LogHelper.error(TAG, throwable, MSG );
        if(alsoDump){
            appendLog(TAG,MSG,throwable);
        }
    }


    public static void logTrace(String TAG, String MSG) {
        printTrace(TAG,MSG,false);
    }



    public interface LogSink {
        void append(CharSequence text);
    }

}

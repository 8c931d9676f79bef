/*
 * Declares a logging sink for messages, throwables, line batches and record events.
 */
package vg;

import fg.RecordEvent;

/**
 * 事件日志接口
 */
public interface EventLogger {

    void log(String info);

    void log(String info, Throwable tr);
    
    void logLines(String... lines);

    void reportEvent(RecordEvent event);

}

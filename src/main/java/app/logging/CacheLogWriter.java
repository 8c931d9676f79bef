/*
 * Producers add LoggerActions to the shared queue and call wakeUp. One daemon thread, started by
 * the constructor, waits on lock, drains the queue and writes each action to the current rolling
 * file. write opens fileAction and out on first use and reopens out whenever RollingLogAction says
 * so.
 */
package app.logging;

import com.didi.sdk.logging.Type;
import com.didi.sdk.logging.logger2.action.FlushLogAction;
import com.didi.sdk.logging.logger2.action.LoggerAction;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Drains the queued log actions on its own thread into the rolling log files; woken by wakeUp.
 */
public class CacheLogWriter implements Runnable {

    public final ConcurrentLinkedQueue<LoggerAction> queue;
    public final Object lock = new Object();
    public boolean pending;
    public RollingLogAction fileAction;
    public SafeFileOutputStream out;

    public CacheLogWriter(ConcurrentLinkedQueue<LoggerAction> queue) {
        this.queue = queue;
        Thread thread = new Thread(this, "CacheLogWriter");
        // As a daemon, the thread does not keep the process alive, so actions still queued at exit
        // are not written.
        thread.setDaemon(true);
        thread.start();
    }

    public void wakeUp() {
        synchronized (lock) {
            // pending lets a wakeUp that arrives while the thread is draining be seen at the next
            // check instead of lost.
            pending = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        while (true) {
            synchronized (lock) {
                while (!pending && queue.isEmpty()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the writer thread for good.
                        return;
                    }
                }
                // pending is cleared before draining, and the drain runs outside the lock, so file
                // writes never block wakeUp.
                pending = false;
            }
            LoggerAction action;
            while ((action = queue.poll()) != null) {
                write(action);
            }
        }
    }

    public final void write(LoggerAction action) {
        try {
            if (fileAction == null) {
                fileAction = new RollingLogAction(Type.LOGBACK, MmapLogManager.getInstance().context.getPackageName());
            }
            // On roll-over the old stream is closed before onRollOver runs, and the new file is
            // opened in append mode.
            if (out == null || fileAction.shouldRollOver(out.getFile())) {
                if (out != null) {
                    out.close();
                    fileAction.onRollOver();
                }
                out = new SafeFileOutputStream(new File(fileAction.getFilePath()), true);
            }
            // A flush action writes nothing; it only pushes buffered bytes to the file.
            if (action instanceof FlushLogAction) {
                out.flush();
            } else {
                byte[] bytes = action.toBytes();
                out.write(bytes, 0, bytes.length);
            }
        } catch (IOException e) {
            // The failed action is logged and dropped; the next action is still attempted.
            logutil.DebugLog.debug("CacheLogWriter: " + e);
        }
    }
}

/*
 * Loads the Properties file once, in the constructor, and then serves every read from memory.
 * save() rewrites the whole file, and put and clear call it themselves only when autoSave is set.
 * get, put, clear and save all lock the instance, so a save never writes a map that another call
 * has half changed.
 */
package t6;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * A small key-value file for one business type under the app's files dir; writes go to disk at
 * once when autoSave is set, else on save(). The listener hears each saved key.
 */
public class DiskCacheManager {
    public interface Listener {
        void onSaved(String key, String value);
    }

    private final File file;
    private final boolean autoSave;
    private final Properties values = new Properties();
    private Listener listener;

    public DiskCacheManager(Context context, int bizType, boolean autoSave) {
        this.file = new File(context.getFilesDir(), "map_setting_cache_" + bizType);
        this.autoSave = autoSave;
        if (file.exists()) {
            // A missing file starts the cache empty. A read error is swallowed, and the cache
            // keeps whatever load read before the error.
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized String get(String key) {
        return values.getProperty(key);
    }

    public synchronized void put(String key, String value) {
        // A null value removes the key, because Properties rejects nulls. The listener still
        // receives the null.
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        if (autoSave) {
            // The result of save is dropped here, so the listener is told even when the write
            // failed.
            save();
        }
        if (listener != null) {
            listener.onSaved(key, value);
        }
    }

    /**
     * clear does not call the listener.
     */
    public synchronized void clear() {
        values.clear();
        if (autoSave) {
            save();
        }
    }

    public synchronized boolean save() {
        // FileOutputStream truncates the file, so each save replaces it with the full current map.
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

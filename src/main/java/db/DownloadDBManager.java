package db;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the resume offsets of ranged downloads, per url: part index to bytes already written in
 * that part.
 */
public final class DownloadDBManager {
    private static final String PREFS = "download_progress";
    private static final DownloadDBManager INSTANCE = new DownloadDBManager();

    public static DownloadDBManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty when nothing was saved for url.
     */
    public synchronized Map<Integer, Integer> getProgress(Context context, String url) {
        Map<Integer, Integer> progress = new HashMap<>();
        String saved = prefs(context).getString(url, null);
        if (saved == null) {
            return progress;
        }
        try {
            JSONObject json = new JSONObject(saved);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                progress.put(Integer.parseInt(key), json.getInt(key));
            }
        } catch (JSONException | NumberFormatException e) {
            progress.clear();
        }
        return progress;
    }

    public synchronized void saveProgress(Context context, String url, Map<Integer, Integer> progress) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<Integer, Integer> entry : progress.entrySet()) {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (JSONException ignored) {
        }
        prefs(context).edit().putString(url, json.toString()).commit();
    }

    /**
     * Sets one part's offset in the saved progress of url.
     */
    public synchronized void updateProgress(Context context, String url, int part, int offset) {
        Map<Integer, Integer> progress = getProgress(context, url);
        progress.put(part, offset);
        saveProgress(context, url, progress);
    }

    public synchronized void deleteProgress(Context context, String url) {
        prefs(context).edit().remove(url).commit();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

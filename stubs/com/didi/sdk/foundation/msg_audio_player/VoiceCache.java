// Stand-in for the vendor message-voice cache: voice files by URL in the app's cache folder (and in
// memory when asked), with the URLs now loading.
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.tools.utils.ktx.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class VoiceCache {
    private static final VoiceCache INSTANCE = new VoiceCache();
    private final Map<String, Integer> loading = new ConcurrentHashMap<>();
    private final Map<String, byte[]> memory = new ConcurrentHashMap<>();
    private final Set<String> cancelled = ConcurrentHashMap.newKeySet();

    public static VoiceCache getInstance() {
        return INSTANCE;
    }

    private File fileOf(String url) {
        File dir = new File(AppContextHolder.getAppContext().getCacheDir(), "msg_voice");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(url.hashCode()) + ".voice");
    }

    public boolean isLoading(String url) {
        return url != null && loading.containsKey(url);
    }

    public void markLoading(String url, int state) {
        loading.put(url, state);
        cancelled.remove(url);
    }

    public void finishLoading(String url) {
        if (url != null) {
            loading.remove(url);
        }
    }

    public boolean isCancelled(String url) {
        return url != null && cancelled.contains(url);
    }

    public boolean isCached(String url) {
        return url != null && (memory.containsKey(url) || fileOf(url).isFile());
    }

    public String getFilePath(String url) {
        return fileOf(url).getAbsolutePath();
    }

    public void save(String url, byte[] bytes, boolean inMemory) {
        if (url == null || bytes == null) {
            return;
        }
        if (inMemory) {
            memory.put(url, bytes);
        }
        try (FileOutputStream out = new FileOutputStream(fileOf(url))) {
            out.write(bytes);
        } catch (IOException ignored) {
            // a voice that cannot be written is fetched again next time
        }
    }
}

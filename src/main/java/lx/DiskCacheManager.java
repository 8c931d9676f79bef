package lx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio of one utterance cached in a file as the synthesizer produces it. The producer appends
 * chunks and marks the end; the player takes chunks in order until all were fetched.
 */
public class DiskCacheManager {
    private final File file;
    /**
     * Lengths of the appended chunks in order; reads use them to cut the file back into the same
     * chunks.
     */
    private final List<Integer> sizes = new ArrayList<>();
    private int next;
    private long readOffset;
    private boolean finished;

    public DiskCacheManager(File file) {
        this.file = file;
        // Starts from an empty file, or reads from offset 0 would return audio left from an
        // earlier utterance.
        file.delete();
    }

    public synchronized void append(byte[] data) throws IOException {
        // Opened in append mode for each chunk, so every chunk lands after the ones before it.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(data);
        }
        // The size is recorded only after the write succeeded; a failed write adds no size.
        sizes.add(data.length);
    }

    public synchronized void finish() {
        finished = true;
    }

    /** The next cached chunk, or null while none is waiting. */
    public synchronized AudioChunk nextAudio() {
        if (next >= sizes.size()) {
            return null;
        }
        byte[] data = new byte[sizes.get(next)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(readOffset);
            in.readFully(data);
        } catch (IOException e) {
            // On a read error next and readOffset stay as they were, so the same chunk is tried
            // again on the next call.
            return null;
        }
        next++;
        readOffset += data.length;
        return new AudioChunk(data);
    }

    public synchronized boolean isAllDataFetched() {
        // Both are needed: an empty queue is not the end while the producer may still append.
        return finished && next >= sizes.size();
    }
}

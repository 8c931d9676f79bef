package fenlavio;

import java.io.File;

/**
 * A finished recording: its file and the extra data that goes with it.
 */
public class RecordInfo2 {
    public final File file;
    /**
     * The array is stored as passed; final fixes only the reference.
     */
    public final byte[] extraData;

    public RecordInfo2(File file, byte[] extraData) {
        this.file = file;
        this.extraData = extraData;
    }
}

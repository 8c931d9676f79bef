/*
 * Settings for one recording session: which camera and facing to use, the preview and output
 * orientations, the bitrate, the directory name, and flags for layout, mirroring, preview, frame
 * recording and log-only mode, plus the capture size. Every field is public and mutable, so the
 * getters and the public fields read the same values.
 */
package ye;

/**
 * How a capture is recorded: camera, orientation, size, bitrate and what is kept.
 */
public class RecordConfig {
    public int defaultCameraId;
    public int previewOrientation;
    public int orientation;
    public int facing;
    public int bitrate;
    /**
     * Starts as an empty string rather than null, so getDirName returns non-null until a caller
     * assigns null.
     */
    public String dirName = "";
    public boolean autoLayout;
    public boolean logOnly;
    public boolean mirrored;
    /**
     * Preview is the only flag that starts on; every other boolean starts false and every number
     * starts at 0.
     */
    public boolean previewEnabled = true;
    public boolean frameRecordEnabled;
    /**
     * Width and height start at 0 until they are set, and they have setters but no getters.
     */
    public int width;
    public int height;

    public int getDefaultCameraId() {
        return defaultCameraId;
    }

    public int getPreviewOrientation() {
        return previewOrientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getFacing() {
        return facing;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getDirName() {
        return dirName;
    }

    public boolean isAutoLayout() {
        return autoLayout;
    }

    public boolean isLogOnly() {
        return logOnly;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    public boolean isFrameRecordEnabled() {
        return frameRecordEnabled;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

/*
 * Keeps the recorder's state as independent bits in one int, and most flags get a test, set and
 * clear trio built on three bitwise helpers. Flags do not exclude each other: for example, paused,
 * muted and error can all be set at once, and setting one never clears another. FLAG_ACTIVE has
 * setActive but can only be cleared through clearFlags, and FLAG_INIT is reachable only through
 * the helpers.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

/**
 * Bit set holding the recorder's state flags.
 */
public class RecordFlags {

    public static final String MODULE_NAME = "audio_record_control_module";
    public static final int FLAG_INIT = 0x01;
    public static final int FLAG_ACTIVE = 0x02;
    public static final int FLAG_PAUSED = 0x04;
    public static final int FLAG_MUTED = 0x08;
    public static final int FLAG_UPLOADED = 0x10;
    public static final int FLAG_CANCELLED = 0x20;
    public static final int FLAG_ERROR = 0x40;
    public static final int FLAG_LOCKED = 0x80;


    /**
     * The field is public, so it can also be read or written directly; it starts at 0, meaning no
     * flag is set.
     */
    public int flags;


    public boolean isMuted() {
        return hasFlag(FLAG_MUTED);
    }

    public void clearMuted() {
        clearFlags(FLAG_MUTED);
    }

    public void setMuted() {
        setFlags(FLAG_MUTED);
    }


    public boolean isUploaded() {
        return hasFlag(FLAG_UPLOADED);
    }

    public void setUploaded() {
        setFlags(FLAG_UPLOADED);
    }

    public void clearUploaded() {
        clearFlags(FLAG_UPLOADED);
    }


    public boolean isCancelled() {
        return hasFlag(FLAG_CANCELLED);
    }

    public void setCancelled() {
        setFlags(FLAG_CANCELLED);
    }

    public void clearCancelled() {
        clearFlags(FLAG_CANCELLED);
    }


    public boolean isPaused() {
        return hasFlag(FLAG_PAUSED);
    }

    public void setPaused() {
        setFlags(FLAG_PAUSED);
    }

    public void clearPaused() {
        clearFlags(FLAG_PAUSED);
    }


    public boolean isActive() {
        return hasFlag(FLAG_ACTIVE);
    }

    public void setActive() {
        setFlags(FLAG_ACTIVE);
    }


    public boolean hasError() {
        return hasFlag(FLAG_ERROR);
    }

    public void setError() {
        setFlags(FLAG_ERROR);
    }

    public void clearError() {
        clearFlags(FLAG_ERROR);
    }


    public boolean isLocked() {
        return hasFlag(FLAG_LOCKED);
    }

    public void lock() {
        setFlags(FLAG_LOCKED);
    }

    public void unlock() {
        clearFlags(FLAG_LOCKED);
    }

    public final void setFlags(int flags) {
        // OR adds the given bits and leaves the others alone: flags 0x04 with setFlags(0x08) gives
        // 0x0C.
        this.flags = this.flags | flags;
    }

    public final void clearFlags(int flags) {
        // AND with the complement removes only the given bits: 0x0C cleared with 0x04 leaves 0x08.
        this.flags = this.flags & ~flags;
    }


    public final boolean hasFlag(int flag) {
        // Returns true if any of the given bits is set, so hasFlag(FLAG_PAUSED | FLAG_MUTED) is
        // true when only one of them is.
        return (flags & flag) != 0;
    }
}

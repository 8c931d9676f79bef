/*
 * Writes to a file through a buffered stream and, after an IOException, stops writing instead of
 * throwing. A failed write or flush marks the stream unhealthy and creates a WriteFailureState;
 * while degraded, each write discards its data and, when shouldRetry returns false, reopens the
 * file in append mode. Reopening sets healthy back to true so the next write is attempted, and a
 * successful write or flush clears the failure state.
 */
package app.logging;

import androidx.annotation.RestrictTo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SafeFileOutputStream  extends OutputStream {
    /**
     * File
     */
    public File file;

    /**
     * File Stream
     */
    public FileOutputStream mFileStream;
    /**
     * Stream
     */
    public OutputStream fileStream;
    /**
     * write failure state; null means state is ok
     */
    public WriteFailureState failureState;

    public boolean healthy;

    /**
     * The append flag chooses between appending and truncating; a file that cannot be opened
     * raises FileNotFoundException to the caller.
     */
    public SafeFileOutputStream(File file, boolean append) throws FileNotFoundException {
        this.file = file;
        mFileStream = new FileOutputStream(file, append);

        fileStream = new BufferedOutputStream(mFileStream);
        healthy = true;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void write(int oneByte) {
        // In degraded state the byte is dropped in both branches; only a false shouldRetry
        // triggers a reopen.
        if (isDegraded()) {
            if (failureState.shouldRetry())
                ;
            else
                reopenStream();
            return;
        }
        try {
            fileStream.write(oneByte);
            //clear failure state if has
            clearFailureState();
        } catch (IOException exception) {
            //go into degrade state
            onWriteFailure(exception);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (isDegraded()) {
            if (failureState.shouldRetry())
                ;
            else
                reopenStream();
            return;
        }

        try {
            fileStream.write(buffer, offset, count);
            clearFailureState();
        } catch (IOException exception) {
            onWriteFailure(exception);
        }
    }

    @Override
    public void flush() {
        if (fileStream != null) {
            try {
                fileStream.flush();
                clearFailureState();
            } catch (IOException ex) {
                onWriteFailure(ex);
            }
        }
    }

    @Override
    public void close() throws IOException {
        if (fileStream != null) {
            fileStream.close();
        }
    }



    /**
     * Re-open log file
     */
    public void reopenStream() {
        // Close errors are ignored so the reopen still runs; if opening fails, healthy stays false
        // and the old closed stream stays in place.
        try {
            close();
        } catch (IOException e) {
            // just ignore
        }
        try {
            fileStream = openAppendStream();
            healthy = true;
        } catch (IOException e) {
            // just ignore
        }
    }

    public FileChannel getChannel() {
        // The channel belongs to the most recently opened FileOutputStream.
        return  fileStream == null ? null : mFileStream.getChannel();
    }

    public String describeFile() {
        return "mFile [" + file + "]";
    }

    /**
     * Clear failure state
     */
    public final void clearFailureState() {
        if (failureState != null) {
            failureState = null;
        }
    }

    /**
     * Handle write exception
     */
    public void onWriteFailure(IOException exception) {
        //go into degrade state
        healthy = false;
        //initialize write failure state
        if (failureState == null) {
            failureState = new WriteFailureState();
        }
    }

    /**
     * Open log file as append
     */
    public OutputStream openAppendStream() throws IOException {
        mFileStream = new FileOutputStream(file, true);
        return new BufferedOutputStream(mFileStream);
    }

    /**
     * Degrade state ?
     *
     * @return true if degrade happened
     */
    public final boolean isDegraded() {
        // Both conditions are needed: after reopenStream the failure state still exists but
        // healthy is true, so writes resume.
        return failureState != null && !healthy;
    }
}

package g00;

import android.content.Context;

import java.io.File;

public final class TempDirUtil {

    private TempDirUtil() {
    }

    /** A folder under the app's cache; it is not created here. */
    public static File getTempDir(Context context, String name) {
        // Callers must create the folder before writing into it.
        return new File(context.getCacheDir(), name);
    }
}

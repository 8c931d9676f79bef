package soloader

import android.content.Context
import java.io.File

/**
 * Finds the app's native library folder before a library is loaded by name.
 */
object SoHelper {
    @Volatile
    var libDir: File? = null
        private set

    @JvmStatic
    fun prepare(context: Context) {
        // Null when the app has no native library folder; volatile, so other threads see the new
        // value.
        libDir = context.applicationInfo.nativeLibraryDir?.let { File(it) }
    }
}

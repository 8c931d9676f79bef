package logging

import android.util.Log

/**
 * Trace log whose messages are format strings filled with their arguments.
 */
object TraceLogger {
    @JvmStatic
    fun log(tag: String, format: String, vararg args: Any?) {
        // The text is formatted before Log.i is called; arguments that do not fit the format make
        // String.format throw.
        Log.i(tag, String.format(format, *args))
    }
}

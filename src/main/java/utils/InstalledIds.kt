package utils

import android.content.Context

/**
 * Identifies this install of the app as "<package>:<version name>".
 */
fun Context.installedIds(): String {
    val info = packageManager.getPackageInfo(packageName, 0)
    // A null version name appears as the text "null".
    return "$packageName:${info.versionName}"
}

/*
 * Reports whether the app's package name equals one fixed demo package name; a null name or any
 * exception while reading it counts as not demo.
 */
package m60

import appinfo.AppInfo

object DemoChecker {
    fun isDemoApp(): Boolean {
        return try {
            val packageName = AppInfo.getPackageName() ?: ""
            packageName == "com.didiglobal.lolly.demo"
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

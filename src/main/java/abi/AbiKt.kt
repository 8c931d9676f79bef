/*
 * Checks whether a library built for one ABI and an SDK range fits this device, and whether the
 * settings allow it for the installed ids.
 */
package abi

import android.content.Context
import android.os.Build
import android.text.TextUtils
import config.Settings
import utils.installedIds

/**
 * All ABIs supported by the device.
 */
fun supportedAbis(): Array<String> {
    // If SUPPORTED_ABIS is empty, this falls back to CPU_ABI, and adds CPU_ABI2 only when it is
    // non-empty.
    return if (Build.SUPPORTED_ABIS.isNotEmpty()) {
        Build.SUPPORTED_ABIS
    } else if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    } else {
        arrayOf(Build.CPU_ABI)
    }
}

fun isLibNeeded(
    minSdk: Int,
    maxSdk: Int,
    requireAbi: String,
    context: Context
): Boolean {
    return isDeviceSupported(minSdk, maxSdk, requireAbi)
            && Settings.isEnabled()
            && Settings.blockedInstallIds().contains(context.installedIds()).not()
}

/**
 * Both SDK bounds are inclusive, so minSdk 21 and maxSdk 30 accept 30.
 */
fun isDeviceSupported(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean =
    Build.VERSION.SDK_INT in minSdk..maxSdk && supportedAbis().contains(requireAbi)

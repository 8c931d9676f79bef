/*
 * Returns the config's activity, looked up on each call; null when findServiceConfig gives null.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

internal class PermissionActivityProvider(
    private val impl: AudioRecordServiceProviderImpl
) : () -> FragmentActivity? {
    override fun invoke() = impl.findServiceConfig()?.activity
}

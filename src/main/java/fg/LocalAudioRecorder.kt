package fg

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.BusinessApi

/**
 * The app's own microphone recorder; it can record once the app holds the microphone permission.
 */
class LocalAudioRecorder private constructor() {

    /**
     * Checked on every call, since the user can revoke the permission at any time.
     */
    fun isAvailable(): Boolean {
        val context = BusinessApi.getInstance().appContext
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
    }

    companion object {
        /**
         * Created eagerly; the private constructor keeps this the only instance.
         */
        private val INSTANCE = LocalAudioRecorder()

        @JvmStatic
        fun getInstance(): LocalAudioRecorder = INSTANCE
    }
}

/*
 * Loads a native library and attaches it as a JVMTI agent, then exposes native calls for class
 * listing, stack traces and a listener. init drives this path: it prepares native libraries,
 * checks isLibNeeded with 28, 34 and the arm64 ABI, loads the library and attaches the agent. On
 * Android P and later, the attach is wrapped by hackRelease and resetHack, which switch JDWP and
 * Java debuggability on and then back off. startTiListener and stopTiListener form a pair tracked
 * by a flag.
 */
package jvmti

import android.content.Context
import android.os.Build
import android.os.Debug
import abi.isLibNeeded
import abi.jvmtiLog
import events.EventReporter
import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException
import soloader.SoHelper

object JvmtiCore {
    private const val SUPPORT_ABI = "arm64-v8a"

    private const val LIB_NAME = "libjvmtiapm.so"
    private const val TAG = "jvmti"

    private val jvmtiLib = NativeLib()
    private var isHack = false
    private var startTiListener = false
    /**
     * Set only after the attach returns without throwing; a failure in hackRelease propagates out
     * of init and leaves this false.
     */
    var jvmTiEnable = false

    private fun attachAgent(agentPath: String, classLoader: ClassLoader) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            jvmtiLog().debug(TAG, "package Release need hack")
            try {
                hackRelease()
                Debug.attachJvmtiAgent(agentPath, null, classLoader)
            } finally {
                resetHack()
            }
        } else {
            jvmtiLog().warn(TAG, "The current system version does not support jvmti! Do nothing...")
        }
    }

    private fun resetHack() {
        // This is set once hackRelease has made both native calls, so the state is never
        // reverted if it was never changed.
        if (isHack) {
            jvmtiLib.setJdwpAllow(false)
            jvmtiLib.setJavaDebuggable(false, RuntimeDebugState.KNonJavaDebuggable.ordinal)
            isHack = false
            jvmtiLog().debug(TAG, "resetHack")
        }
    }

    private fun hackRelease() {
        // 临时开启 JDWP 和 Java 可调试状态，以便在 release 包中挂载 JVMTI agent
        val jdwpResult = jvmtiLib.setJdwpAllow(true)
        val debuggableResult = jvmtiLib.setJavaDebuggable(true, RuntimeDebugState.KJavaDebuggableAtInit.ordinal)
        // isHack is set first, so resetHack still reverts a partial change when either native call
        // returns non-zero.
        isHack = true
        if (jdwpResult != 0 || debuggableResult != 0) throw JvmTiEnvFailException()
        jvmtiLog().debug(TAG, "hackRelease")
    }

    fun startTiListener() {
        jvmtiLib.attachInit()
        startTiListener = true
    }

    fun queryLoadedClasses(list: List<String>) {
        jvmtiLib.getLoadedClasses(list)
    }

    fun getThreadStackTrace(thread: Thread, maxCount: Int): String {
        return jvmtiLib.getStackTrace(thread, maxCount).also {
            jvmtiLog().debug(TAG, "getStackTrace\r\n$it")
        }
    }

    fun stopTiListener() {
        // Guards against releasing twice, so a second stop only logs.
        if (startTiListener) {
            jvmtiLib.attachRelease()
            startTiListener = false
        } else {
            jvmtiLog().debug(TAG, "TiListener has been removed already!")
        }
    }

    fun init(context: Context) {
        jvmtiLog().debug(TAG, "JVMTI core init start...")
        SoHelper.prepare(context)
        if (isLibNeeded(28, 34, SUPPORT_ABI, context)) {
            System.loadLibrary("jvmtiapm")
            // Passes the library file name, with this class loader as the loading context.
            attachAgent(LIB_NAME, javaClass.classLoader!!)
            jvmTiEnable = true
            EventReporter.report(listOf("jvmti_state" to "enable"))
        }
    }
}

package app.face

import android.app.Application
import com.didi.sdk.business.api.FaceVerifyService.ErrorInfo
import com.didi.sdk.business.api.FaceVerifyService.FaceData
import com.didi.sdk.business.api.FaceVerifyService.FaceResult
import com.didi.sdk.business.api.FaceVerifyService.ProgressListener
import com.didi.sdk.business.api.FaceVerifyService.ResultCallback
import com.didi.sdk.business.api.FaceVerifyService.SubmitCallback
import com.didi.sdk.business.api.FaceVerifyService.VerifyCallback
import com.didi.sdk.business.api.FaceVerifyService.VerifyParams
import com.didi.security.diface.FaceCaptureEngine

/**
 * Runs face verification for the app: checks the set-up, opens a ticket with the face SDK's capture
 * engine (a verify that passes its checks answers CODE_OK with the ticket as its message), hands it
 * the face image and tells the ticket's result.
 */
object FaceVerifyManager {
    const val CODE_OK = 0
    const val CODE_NOT_INIT = -1
    const val CODE_BAD_PARAMS = -2
    const val CODE_TICKET_EXPIRED = -3
    const val CODE_NOT_PASSED = -4
    const val CODE_UNAVAILABLE = -5

    var application: Application? = null

    /**
     * Runs the same checks as startVerify but passes on the whole ErrorInfo, so only this path
     * delivers the ticket in the message on CODE_OK.
     */
    fun verifyWithCallback(params: VerifyParams, callback: VerifyCallback?) {
        callback?.onResult(checkVerify(params))
    }

    fun startVerify(params: VerifyParams, listener: ProgressListener?) {
        // Only the code is passed on: a caller here gets 0 on success but never the ticket.
        listener?.onProgress(checkVerify(params).code)
    }

    fun submitData(data: FaceData, callback: SubmitCallback?) {
        val info = when {
            application == null -> ErrorInfo(CODE_NOT_INIT, "not initialised")
            data.ticket.isNullOrEmpty() || data.image == null || data.image.isEmpty() ->
                ErrorInfo(CODE_BAD_PARAMS, "no ticket or image")
            // A false answer from the engine is reported as an unknown ticket.
            !FaceCaptureEngine.getInstance().submit(data.ticket, data.image) -> ErrorInfo(CODE_BAD_PARAMS, "unknown ticket")
            else -> ErrorInfo(CODE_OK, "ok")
        }
        callback?.onResult(info)
    }

    /** The result of a ticket (as the capture engine has it for one it opened): expired, not passed, unknown, or ok. */
    fun getResult(result: FaceResult, callback: ResultCallback?) {
        // The engine's expiry and pass flag overwrite the caller's before any check, so the
        // caller's own values are checked only when the engine has no result for the ticket.
        val engineResult = FaceCaptureEngine.getInstance().getResult(result.ticket)
        engineResult?.let {
            result.expireTime = it.expireTime
            result.passed = it.passed
        }
        // The first match wins. A ticket the engine doesn't know but whose own fields are expired
        // or not passed answers those codes, not "unknown ticket".
        val info = when {
            result.ticket.isNullOrEmpty() -> ErrorInfo(CODE_BAD_PARAMS, "no ticket")
            isExpired(result) -> ErrorInfo(CODE_TICKET_EXPIRED, "ticket expired")
            !result.passed -> ErrorInfo(CODE_NOT_PASSED, "face not passed")
            engineResult == null -> ErrorInfo(CODE_BAD_PARAMS, "unknown ticket")
            else -> ErrorInfo(CODE_OK, "ok")
        }
        callback?.onResult(info)
    }

    fun isFaceValid(result: FaceResult?): Boolean {
        return result != null && !result.ticket.isNullOrEmpty() && result.passed && !isExpired(result)
    }

    fun isTicketExpired(info: ErrorInfo?): Boolean = info?.code == CODE_TICKET_EXPIRED

    /**
     * An expireTime equal to now already counts as expired, and a zero expireTime always does.
     */
    private fun isExpired(result: FaceResult) = result.expireTime <= System.currentTimeMillis()

    private fun checkVerify(params: VerifyParams): ErrorInfo = when {
        application == null -> ErrorInfo(CODE_NOT_INIT, "not initialised")
        params.token.isNullOrEmpty() -> ErrorInfo(CODE_BAD_PARAMS, "no token")
        else -> ErrorInfo(CODE_OK, FaceCaptureEngine.getInstance().start())
    }
}

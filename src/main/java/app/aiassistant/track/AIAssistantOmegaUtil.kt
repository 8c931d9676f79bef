/*
 * Reports analytics events for the AI assistant dialog through BusinessTracker, with one public
 * method per user action or screen exposure. Each method starts from a mutable map built by
 * buildSessionParams or buildMessageParams, which always holds session_id and, for message-level
 * events, dialogue_id, turning null inputs into empty strings. Event-specific keys are then added
 * with apply, and trackEvent copies the map without blank keys or null values before handing it to
 * the tracker. The object keeps no state beyond constants, so its methods can be called in any
 * order.
 */
package app.aiassistant.track

import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.core.ai_assistant.model.AiFeedbackButton
import com.didi.sdk.business.core.ai_assistant.model.AiMessage
import com.didi.sdk.business.core.ai_assistant.model.AiSurveyOption

object AIAssistantOmegaUtil {

    /**
     * Page exposure: hh_ai_dialog_pg_sw
     * Params: session_id.
     */
    const val EVENT_PAGE_SHOW = "hh_ai_dialog_pg_sw"

    /**
     * Send message click: hh_ai_dialog_send_ck
     * Params: session_id.
     */
    const val EVENT_SEND_CLICK = "hh_ai_dialog_send_ck"

    /**
     * Delete click: hh_ai_dialog_delete_ck
     * Params: session_id.
     */
    const val EVENT_DELETE_CLICK = "hh_ai_dialog_delete_ck"

    /**
     * Mic click: hh_ai_dialog_mic_ck
     * Params: session_id, is_per_mic (1/0).
     */
    const val EVENT_MIC_CLICK = "hh_ai_dialog_mic_ck"

    /**
     * Feedback click: hh_ai_dialog_feedback_ck
     * Params: session_id, dialogue_id, feedback.
     */
    const val EVENT_FEEDBACK_CLICK = "hh_ai_dialog_feedback_ck"

    /**
     * Comment popup exposure: hh_ai_dialog_comment_popup_sw
     * Params: session_id.
     */
    const val EVENT_SURVEY_SHOW = "hh_ai_dialog_comment_popup_sw"

    /**
     * Comment popup click: hh_ai_dialog_comment_popup_ck
     * Params: session_id, comment.
     */
    const val EVENT_SURVEY_CLICK = "hh_ai_dialog_comment_popup_ck"

    /**
     * Comment popup close: hh_ai_dialog_comment_popup_close_ck
     * Params: session_id.
     */
    const val EVENT_SURVEY_CLOSE = "hh_ai_dialog_comment_popup_close_ck"

    /**
     * Speaker switch: hh_ai_dialog_speaker_ck
     * Params: session_id, status (on/off).
     */
    const val EVENT_SPEAKER_CLICK = "hh_ai_dialog_speaker_ck"

    /**
     * Reply fail exposure: hh_ai_dialog_reply_fail_sw
     * Params: session_id, dialogue_id, fail_reason(-1 local).
     */
    const val EVENT_REPLY_FAIL_SHOW = "hh_ai_dialog_reply_fail_sw"

    /**
     * Reply fail retry click: hh_ai_dialog_reply_fail_retry_ck
     * Params: session_id, dialogue_id, fail_reason(-1 local).
     */
    const val EVENT_REPLY_FAIL_RETRY = "hh_ai_dialog_reply_fail_retry_ck"

    /**
     * The event docs mark this fail reason as local. trackReplyFailRetry falls back to it when no
     * reason is passed, whereas trackReplyFailShow always takes the reason from the caller.
     */
    const val FAIL_REASON_LOCAL = -1

    fun trackPageShow(sessionId: String?) {
        trackEvent(EVENT_PAGE_SHOW, buildSessionParams(sessionId))
    }

    fun trackSendClick(sessionId: String?) {
        trackEvent(EVENT_SEND_CLICK, buildSessionParams(sessionId))
    }

    fun trackDeleteClick(sessionId: String?) {
        trackEvent(EVENT_DELETE_CLICK, buildSessionParams(sessionId))
    }

    fun trackMicClick(hasPermission: Boolean, sessionId: String?) {
        val params = buildSessionParams(sessionId).apply {
            // Permission is sent as the integer 1 or 0 rather than a boolean.
            put("is_per_mic", if (hasPermission) 1 else 0)
        }
        trackEvent(EVENT_MIC_CLICK, params)
    }

    fun trackFeedbackClick(message: AiMessage, button: AiFeedbackButton, sessionId: String?) {
        val params = buildMessageParams(message, sessionId).apply {
            // A null feedbackValue becomes an empty string, so the feedback key is always
            // reported.
            put("feedback", button.feedbackValue ?: "")
        }
        trackEvent(EVENT_FEEDBACK_CLICK, params)
    }

    fun trackCommentPopupShow(sessionId: String?) {
        trackEvent(EVENT_SURVEY_SHOW, buildSessionParams(sessionId))
    }

    fun trackCommentPopupClick(comment: String, sessionId: String?) {
        val params = buildSessionParams(sessionId).apply {
            put("comment", comment)
        }
        trackEvent(EVENT_SURVEY_CLICK, params)
    }

    fun trackCommentPopupClose(sessionId: String?) {
        trackEvent(EVENT_SURVEY_CLOSE, buildSessionParams(sessionId))
    }

    fun trackSurveyOptionClick(option: AiSurveyOption, sessionId: String?) {
        // Option taps reuse the comment popup click event, so an option and a submitted comment
        // both arrive as the same event with their text in comment. A null option text becomes an
        // empty string.
        trackCommentPopupClick(option.text ?: "", sessionId)
    }

    fun trackCommentSubmit(comment: String?, sessionId: String?) {
        // Submitted text is reported exactly like an option tap, and a null comment becomes an
        // empty string.
        trackCommentPopupClick(comment ?: "", sessionId)
    }

    fun trackSpeakerClick(enabled: Boolean, sessionId: String?) {
        val params = buildSessionParams(sessionId).apply {
            // Status is the string on or off. For example, enabled = false reports status=off.
            put("status", if (enabled) "on" else "off")
        }
        trackEvent(EVENT_SPEAKER_CLICK, params)
    }

    fun trackReplyFailShow(message: AiMessage?, failReason: Int, sessionId: String?) {
        val params = buildMessageParams(message, sessionId).apply {
            // A null message still yields dialogue_id as an empty string, because
            // buildMessageParams fills it before fail_reason is added.
            put("fail_reason", failReason)
        }
        trackEvent(EVENT_REPLY_FAIL_SHOW, params)
    }

    fun trackReplyFailRetry(message: AiMessage?, sessionId: String?, failReason: Int = FAIL_REASON_LOCAL) {
        val params = buildMessageParams(message, sessionId).apply {
            put("fail_reason", failReason)
        }
        trackEvent(EVENT_REPLY_FAIL_RETRY, params)
    }

    private fun trackEvent(eventId: String, params: Map<String, Any?> = emptyMap()) {
        // Drop blank keys and null values before reporting
        val safeParams = buildMap {
            params.forEach { (key, value) ->
                if (key.isNotBlank() && value != null) {
                    put(key, value)
                }
            }
        }
        BusinessTracker.getInstance().trackEvent(eventId, safeParams)
    }

    /**
     * The function returns a MutableMap so that callers can append event keys with apply. A null
     * sessionId becomes an empty string, which trackEvent keeps because the value is not null.
     */
    private fun buildSessionParams(sessionId: String?) = mutableMapOf<String, Any>(
        "session_id" to (sessionId ?: "")
    )

    /**
     * This works like buildSessionParams but also adds dialogue_id from the message. For example,
     * message = null and sessionId = "s1" give session_id=s1 and an empty dialogue_id.
     */
    private fun buildMessageParams(
        message: AiMessage?,
        sessionId: String?
    ) = mutableMapOf<String, Any>(
        "session_id" to (sessionId ?: ""),
        "dialogue_id" to (message?.dialogueId ?: "")
    )
}

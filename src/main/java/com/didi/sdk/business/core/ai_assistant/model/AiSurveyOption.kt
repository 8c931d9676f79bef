package com.didi.sdk.business.core.ai_assistant.model

/**
 * An option of the comment survey popup, with its text.
 */
open class AiSurveyOption(var text: String? = null)

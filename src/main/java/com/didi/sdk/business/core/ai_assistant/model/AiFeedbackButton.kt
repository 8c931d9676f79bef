package com.didi.sdk.business.core.ai_assistant.model

/**
 * A feedback button under an assistant reply; feedbackValue is what a click reports.
 */
open class AiFeedbackButton(var feedbackValue: String? = null)

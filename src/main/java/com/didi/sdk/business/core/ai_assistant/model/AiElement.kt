package com.didi.sdk.business.core.ai_assistant.model

/**
 * One element of an AI-assistant message block: its type (e.g. "text") and its content.
 */
open class AiElement(
    var type: String? = null,
    var content: String? = null
)

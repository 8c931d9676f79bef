package com.didi.sdk.business.core.ai_assistant.model

/**
 * One message of the AI-assistant dialogue: its local id, its box id and the server's dialogue id.
 */
open class AiMessage(
    var localId: String? = null,
    var boxId: String? = null,
    var dialogueId: String? = null
)

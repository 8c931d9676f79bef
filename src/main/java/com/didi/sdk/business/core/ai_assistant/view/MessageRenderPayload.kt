package com.didi.sdk.business.core.ai_assistant.view

/**
 * What a message view renders for one element: the block it belongs to, its content and type.
 */
internal data class MessageRenderPayload(
    val blockId: String,
    val content: String,
    val type: String,
)

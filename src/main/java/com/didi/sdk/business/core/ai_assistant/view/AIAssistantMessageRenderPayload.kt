/*
 * Builds a text render payload from an element, or returns null unless the block id and content
 * are non-blank and the type is text.
 */
package com.didi.sdk.business.core.ai_assistant.view

import com.didi.sdk.business.core.ai_assistant.model.AiElement

internal fun AiElement.buildRenderPayload(blockId: String?): MessageRenderPayload? {
    val normalizedBlockId = blockId?.takeIf { it.isNotBlank() } ?: return null
    val normalizedContent = content?.takeIf { it.isNotBlank() } ?: return null
    val normalizedType = type ?: return null
    // Non-text elements get no payload, even when they have content.
    if (normalizedType != "text") {
        return null
    }

    return MessageRenderPayload(
        blockId = normalizedBlockId,
        content = normalizedContent,
        type = normalizedType,
    )
}

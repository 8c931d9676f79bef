package com.didi.sdk.business.core.ai_assistant.view

import com.didi.sdk.business.core.ai_assistant.model.AiMessage

// Stable key: local id first, then box id, else the list position.
internal fun AiMessage.messageKey(index: Int): String {
    localId?.takeIf { it.isNotBlank() }?.let { return "local:$it" }
    boxId?.takeIf { it.isNotBlank() }?.let { return "box:$it" }
    // Position keys change when items are inserted or removed above, so only messages without
    // either id use them.
    return "fallback:$index"
}

// Stand-in for the voice-assistant SDK's widget: a view the assistant shows on a page.
package com.didi.map.sdk.assistant.orange;

public interface AssistantWidget {
}

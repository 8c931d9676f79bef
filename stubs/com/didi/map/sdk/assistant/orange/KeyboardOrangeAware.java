// Stand-in for the voice-assistant SDK's marker of presenters whose icon sits on the keyboard.
package com.didi.map.sdk.assistant.orange;

public interface KeyboardOrangeAware {
}

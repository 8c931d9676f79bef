/*
 * An empty class; it declares no fields, methods or constructors.
 */
package voiceassist;

public class VoiceAssistConfig {}

/*
 * Callback with a start hook, a hook that receives loaded VoiceData, and a hook that receives an
 * error message.
 */
package nav.model;

public interface VoiceLoadListener {

    void onStart();
    void onVoiceLoaded(VoiceData voiceData);
    void onError(String errMsg);
}

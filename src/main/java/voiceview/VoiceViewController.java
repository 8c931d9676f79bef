package voiceview;

/**
 * Shows the voice assistant view on a page and tells its callback.
 */
public interface VoiceViewController {
    /** Told the life of the voice view: created, shown, each state change, destroyed. */
    interface Callback {
        void onViewCreated(VoiceView voiceView);

        void onViewShown(VoiceView voiceView);

        /**
         * newState is the voice view's state after this change.
         */
        void onViewStateChanged(VoiceView voiceView, int newState);

        void onViewDestroyed(VoiceView voiceView);
    }
}

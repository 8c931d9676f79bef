package ye;

/**
 * Told when the safety SDK's audio processing stops.
 */
public interface AudioListener {
    /**
     * No reason is passed; the listener learns only that processing ended.
     */
    void onStop();
}

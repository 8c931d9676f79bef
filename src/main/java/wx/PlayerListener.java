package wx;

/**
 * Events of a speech player, in the order a play goes through them.
 */
public interface PlayerListener {

    /**
     * Each event passes the player, so one listener can serve several players.
     */
    void onPrepare(BasePlayer player);

    void onStart(BasePlayer player);

    void onDataWritten(BasePlayer player, byte[] data, int written);

    void onPause(BasePlayer player);

    void onSpeechFinish(BasePlayer player);
}

package voice;

/**
 * One item to speak: a text, or a sound file under assets.
 */
public class VoiceItem {
    public int type;
    public String text;
    public String path;
    public String extra;

    /**
     * A text item: type 0, with an empty path and extra instead of null.
     */
    public VoiceItem(String text) {
        this(0, text, "", "");
    }

    public VoiceItem(int type, String text, String path, String extra) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.extra = extra;
    }
}

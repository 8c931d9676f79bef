package fg;

import java.util.Map;

/**
 * A structured recording event: its name and attributes.
 */
public class RecordEvent {
    public final String name;
    /**
     * The map is stored as passed; final fixes only the reference.
     */
    public final Map<String, Object> attrs;

    public RecordEvent(String name, Map<String, Object> attrs) {
        this.name = name;
        this.attrs = attrs;
    }
}

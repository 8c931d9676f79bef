/*
 * Defines six-digit string event ids and a static track method that wraps one id in a new map
 * under the key "eventid" and hands that map to the imported record call. No state is kept between
 * calls; each track call builds and passes its own map.
 */
package app.media;

import com.didi.safety.god.http.DiskCacheManager;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * Each constant is a string id meant as the argument to track; the values are passed through
     * unchanged, and two names (101012 and 101013 apart) may share no order or meaning beyond
     * their text.
     */
    public static final String SHANNON_ENTER_SDK_SUCCESS = "101001";
    public static final String SHANNON_ENTER_SDK_FAILED = "101002";
    public static final String SHANNON_SDK_INIT = "101010";
    public static final String SHANNON_GUIDE_PAGE_SHOW = "101012";
    public static final String SHANNON_START_CAPTURE = "101013";
    public static final String SHANNON_START_REAL_CAPTURE = "101020";
    public static final String SHANNON_CLICK_CAPTURE_BUTTON = "101021";
    public static final String SHANNON_CLICK_CAPTURE_GUIDE = "101022";
    public static final String SHANNON_TORCH_BUTTON_CLICKED = "101023";
    public static final String SHANNON_VOLUME_BUTTON_CLICKED = "101024";
    public static final String SHANNON_CONFIRM_PAGE_SHOWED = "101030";
    public static final String SHANNON_UPLOAD_SUBMT_CLICKED = "101032";
    public static final String SHANNON_UPLOAD_SUCCESS = "101033";
    public static final String SHANNON_CARD_CHECK_ACCESSED = "101034";

    public static final String SHANNON_ZOOM_IN_CICKED = "101036";
    public static final String SHANNON_ERROR_REPORTED = "101037";
    public static final String SHANNON_QUIT_SDK = "101040";
    public static final String SHANNON_RECAPTURE_CLICKED = "101041";
    public static final String SHANNON_QUIT_SDK_CANCEL_CLICKED = "101042";
    public static final String SHANNON_ADD_WATERMARK_FAILED = "101051";

    /**
     * A null eventId is still put into the map, since HashMap accepts null values.
     */
    public static void track(String eventId){
        Map<String, Object> data = new HashMap<>();
        data.put("eventid", eventId);
        DiskCacheManager.record(data);
    }

}

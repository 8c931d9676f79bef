package cm

import com.didi.sdk.business.api.BusinessTracker

/**
 * Tracking of the state-detection rows: a row shown and its button clicked, by list type and item.
 */
object Tracker {

    @JvmStatic
    fun trackShow(type: Int, id: String?) {
        // The type and id are sent as given; a null id goes into the map as null.
        BusinessTracker.getInstance().trackEvent("hh_state_detection_item_sw", mapOf("type" to type, "id" to id))
    }

    /**
     * The click event carries the same type and id as the show event, plus the button text.
     */
    @JvmStatic
    fun trackClick(type: Int, id: String?, buttonText: String) {
        BusinessTracker.getInstance().trackEvent("hh_state_detection_item_ck",
            mapOf("type" to type, "id" to id, "button_text" to buttonText))
    }
}

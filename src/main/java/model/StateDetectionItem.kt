package model

/**
 * Rows of the state-detection list.
 */
class StateDetectionItem {

    /** The driver is outside every hot area: the nearest one, how far it is, and the start-off button. */
    class OfflineNotInHotBlock(
        val type: String?,
        val title: String?,
        val distance: String?,
        val button: Button?,
        val location: LocationInfo?,
    ) {
        class Button(val text: String?)

        /**
         * lat and lng are plain doubles, so they are always present; every other field may be
         * null.
         */
        class LocationInfo(
            val lat: Double,
            val lng: Double,
            val name: String?,
            val address: String?,
            val tip: String?,
            val iconUrl: String?,
            val features: List<Feature?>?,
            val labels: List<Label?>?,
        ) {
            /**
             * Unlike its other fields, tips may not be null; a Feature cannot be built with null
             * tips.
             */
            class Feature(
                val text: String?,
                val highlightText: String?,
                val highlightColor: String?,
                val tips: String,
                val iconUrl: String?,
            )

            class Label(val text: String?, val textColor: String?, val bgColor: String?)
        }
    }
}

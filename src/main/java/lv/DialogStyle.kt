package lv

/**
 * Look of a picker dialog: its background and the padding above and below its content (px).
 */
class DialogStyle {
    /**
     * 0 leaves the background unset; any other value is taken as a resource.
     */
    var backgroundResource: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0
}

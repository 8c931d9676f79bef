package orderreq

/**
 * Touch details sent with a list fetch or a grab for the security check. operateType tells how
 * the fetch was started (1 pull refresh, 2 other, 3 sort change).
 */
class SecurityReportInfo(var operateType: Int = 0, var touchX: Float = 0f, var touchY: Float = 0f) {

    /**
     * Sent as operate_type, touch_x and touch_y; unset fields go as 0.
     */
    fun toParams(): Map<String, Any> =
        mapOf("operate_type" to operateType, "touch_x" to touchX, "touch_y" to touchY)
}

package selectitem

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo

/**
 * The choosable rows of the travel confirm dialog: a car or a seat count, each with its selected
 * state.
 */
class SelectItems {

    /**
     * Only isSelected changes; the car item and the seat count are fixed.
     */
    class CarSelectItem(val carItem: ConfirmInfo.CarItem, var isSelected: Boolean)

    class SeatSelectItem(val seatCount: Int, var isSelected: Boolean)
}

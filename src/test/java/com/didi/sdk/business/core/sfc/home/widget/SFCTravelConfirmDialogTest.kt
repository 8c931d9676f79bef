/*
 * Checks the trip confirm dialog for choosing a car and a seat count. Each test shows it through
 * its static show call, which attaches it to the current top activity, then taps rows in its car
 * and seat lists and presses confirm. The confirm callback's car id, seat count and display text
 * go onto results, and confirm() reads them back in order. The cases cover preselection fallbacks,
 * disabled seats, cars that are missing or have no name, and restoring the dialog after the
 * activity is recreated.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SFCTravelConfirmDialogTest {

    /**
     * Kept so that the last test can recreate the activity.
     */
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    /**
     * Filled by the dialog's confirm callback; confirm() takes the oldest entry, so each confirm
     * must produce exactly one result.
     */
    private val results = mutableListOf<Triple<String?, Int, String>>()

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
    }

    private fun car(id: String, name: String?) = ConfirmInfo.CarItem().apply { carId = id; this.name = name }

    private fun info(seatCount: Int?, vararg cars: ConfirmInfo.CarItem) = ConfirmInfo().apply {
        seatInfo = ConfirmInfo.SeatInfo().apply { this.seatCount = seatCount }
        carList = cars.toList()
    }

    /** Shows the dialog the way the app does and returns its view once laid out. */
    private fun show(info: ConfirmInfo, car: ConfirmInfo.CarItem?, seat: Int?, disabled: Int?): View {
        SFCTravelConfirmDialog.show(info, car, seat, disabled) { c, s, display ->
            results.add(Triple(c?.carItem?.carId, s.seatCount, display))
        }
        // Runs pending main-thread work so the dialog fragment is committed and laid out before
        // its view is read.
        ShadowLooper.idleMainLooper()
        // last() takes the newest dialog, since one shown earlier in the same test stays attached
        // if it was never confirmed.
        return activity.supportFragmentManager.fragments.filterIsInstance<SFCTravelConfirmDialog>().last().requireView()
    }

    /**
     * Only works for rows the RecyclerView has laid out; a position with no view holder fails the
     * non-null assertion.
     */
    private fun View.item(list: Int, i: Int): View =
        findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.click(list: Int, i: Int) {
        item(list, i).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun View.confirm(): Triple<String?, Int, String> {
        findViewById<TextView>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        return results.removeAt(0)
    }

    @Test
    fun showOnTopActivityPicksCarAndSeatAndConfirms() {
        // show() is not given the activity, so the test first checks that this activity is the one
        // reported as top.
        assertSame(activity, BusinessApi.getInstance().topActivity)
        val view = show(info(4, car("1", "Car A"), car("2", "Car B")), car("2", "Car B"), 2, null)
        assertEquals("Confirm your trip", view.findViewById<TextView>(R.id.tv_title).text.toString())

        view.click(R.id.rv_car_list, 0)
        // Seat positions count from zero, so position 2 stands for 3 seats.
        view.click(R.id.rv_seat_list, 2)

        // The display text joins the car name and the seat count with a middle dot.
        assertEquals(Triple("1", 3, "Car A·3 seats"), view.confirm())
        // Confirming also dismisses the dialog.
        assertTrue(activity.supportFragmentManager.fragments.none { it is SFCTravelConfirmDialog })
    }

    @Test
    fun preselectionFallsBackToFirstCarAndClampedSeat() {
        val cars = arrayOf(car("1", "Car A"), car("2", "Car B"))
        // An unknown car and a count above the seats: the first car and the last seat.
        assertEquals(Triple("1", 4, "Car A·4 seats"), show(info(4, *cars), car("9", "X"), 6, null).confirm())
        // No count asked for: the last seat; the known car stays chosen.
        assertEquals(Triple("2", 3, "Car B·3 seats"), show(info(3, *cars), car("2", "Car B"), null, null).confirm())
        // A missing or non-positive seat count gives 4 seats.
        val view = show(info(0, *cars), null, 0, null)
        // With a seat count of 0 the list falls back to four rows.
        assertEquals(4, view.findViewById<RecyclerView>(R.id.rv_seat_list).adapter!!.itemCount)
        assertEquals(Triple("1", 4, "Car A·4 seats"), view.confirm())
    }

    @Test
    fun disabledSeatsTakeNoTapsAndAreCappedAtTheSeatCount() {
        // Three seats are preselected and 2 are disabled: row 1 (2 seats) takes no taps, row 2
        // does, and a tap on row 0 leaves 3 seats chosen.
        val view = show(info(4, car("1", "Car A")), null, 3, 2)
        assertFalse(view.item(R.id.rv_seat_list, 1).isEnabled)
        assertTrue(view.item(R.id.rv_seat_list, 2).isEnabled)
        view.click(R.id.rv_seat_list, 0)
        assertEquals(3, view.confirm().second)

        // Six disabled seats against a count of four disable all four rows.
        val all = show(info(4, car("1", "Car A")), null, 1, 6)
        assertTrue((0 until 4).none { all.item(R.id.rv_seat_list, it).isEnabled })
    }

    @Test
    fun confirmWithNoCarHandsOnTheSeatAlone() {
        val view = show(info(4), null, 2, null)
        // With an empty car list the car list view is hidden and the result carries no car.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rv_car_list).visibility)
        val (carId, seat, display) = view.confirm()
        assertNull(carId)
        assertEquals(2, seat)
        assertEquals("2 seats", display)
        // A car without a name drops the name and the separator.
        assertEquals(Triple("1", 2, "2 seats"), show(info(4, car("1", null)), null, 2, null).confirm())
    }

    @Test
    fun dialogIsRestoredWhenItsActivityIsRecreated() {
        show(info(4, car("1", "Car A")), null, 2, null)
        // Recreating the activity must bring the dialog back through the fragment manager's saved
        // state.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is SFCTravelConfirmDialog })
    }
}

/*
 * Lets the user pick one car from a horizontal list and a seat count from a four-column grid, then
 * reports the choice to a listener. onCreateView runs initView to set layouts, decorations and
 * item binders, then bindListeners, then bindData to fill the item lists and mark the starting
 * selections. Binder click callbacks set the isSelected flags in the shared carItems and seatItems
 * lists. The confirm button reads those flags, builds a display string, notifies the listener and
 * dismisses. show() builds the dialog and hands it to DialogHelper with the top activity's
 * fragment manager.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.GridSpacingDecoration
import binder.CarItemBinder
import binder.SeatItemBinder
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.AppContextHolder
import com.didi.sdk.tools.utils.ktx.getFormattedString
import com.didi.sdk.tools.utils.ktx.getString as getResString
import databinding.DialogSfcTravelConfirmBinding
import decoration.SpaceItemDecoration
import dialog.SimpleBaseDialogFragment
import kotlin.math.min
import me.drakeet.multitype.MultiTypeAdapter
import selectitem.SelectItems.CarSelectItem
import selectitem.SelectItems.SeatSelectItem

/**
 * All inputs are nullable with defaults. selectCarItem and selectSeatCount only set the starting
 * selection, and disableSeatCount is clamped and passed to SeatItemBinder.
 */
class SFCTravelConfirmDialog(
    private val confirmInfo: ConfirmInfo? = null,
    private val selectCarItem: ConfirmInfo.CarItem? = null,
    private val selectSeatCount: Int? = null,
    private val disableSeatCount: Int? = null,
) : SimpleBaseDialogFragment() {

    private var selectConfirmChangedListener: SelectionListener? = null

    /**
     * Inflated once when the object is constructed, using the application context rather than the
     * inflater given to onCreateView, which returns this binding's root.
     */
    private val binding: DialogSfcTravelConfirmBinding =
        DialogSfcTravelConfirmBinding.inflate(LayoutInflater.from(AppContextHolder.getAppContext()))

    private val carListAdapter = MultiTypeAdapter()
    private val seatListAdapter = MultiTypeAdapter()

    /**
     * Backing lists shared by the adapters and the click handlers, with selection kept in each
     * item's isSelected flag. If two cars share a carId, a click selects both and confirm takes
     * the first.
     */
    private val carItems = mutableListOf<CarSelectItem>()
    private val seatItems = mutableListOf<SeatSelectItem>()

    /**
     * carItem is null when the car list is empty, and seatItem is never null, because confirm
     * returns early without a selected seat.
     */
    fun interface SelectionListener {
        fun onSelected(carItem: CarSelectItem?, seatItem: SeatSelectItem, display: String)
    }

    fun setSelectConfirmChangedListener(selectConfirmChangedListener: SelectionListener) {
        this.selectConfirmChangedListener = selectConfirmChangedListener
    }

    private fun bindListeners() {
        binding.layoutBottom.tvConfirm.setOnClickListener { onConfirmClicked(it) }
    }

    private fun bindData() {
        // Falls back to the resource title when the server title is null or empty, and the seat
        // title below works the same way.
        binding.layoutTitle.tvTitle.text = confirmInfo?.title.takeIf { !TextUtil.isEmpty(it) }
            ?: getResString(R.string.hh_sfc_travel_confirm_info_title)

        binding.tvSeatTitle.text = confirmInfo?.seatInfo?.title.takeIf { !TextUtil.isEmpty(it) }
            ?: getResString(R.string.hh_sfc_travel_confirm_info_seat_title)

        binding.layoutBottom.tvConfirm.text = getResString(R.string.hh_sfc_btn_confirm)

        var selectFirst = false
        confirmInfo?.carList?.forEach { carItem ->
            val isSelected = TextUtil.isEqual(carItem.carId, selectCarItem?.carId)
            if (isSelected) selectFirst = true
            carItems.add(CarSelectItem(carItem, isSelected))
        }

        // No car matched the preselected one: select the first car instead
        if (!selectFirst) {
            carItems.firstOrNull()?.isSelected = true
        }

        carListAdapter.items = carItems
        carListAdapter.notifyDataSetChanged()
        // With no cars, the list is hidden and confirm passes a null car.
        binding.rvCarList.visibility = if (carItems.isEmpty()) View.GONE else View.VISIBLE

        val seatCount = getSeatCount()
        // Seat numbers are 1-based and indexes are 0-based. For example, with 4 seats and
        // selectSeatCount 6, min(3, 5) gives 3, so seat 4 is selected. A null or 0 value selects
        // the last seat.
        val selectIndex = if (selectSeatCount != null && selectSeatCount >= 1) {
            min(seatCount - 1, selectSeatCount - 1)
        } else {
            seatCount - 1
        }

        for (i in 0 until seatCount) {
            seatItems.add(SeatSelectItem(i + 1, i == selectIndex))
        }

        seatListAdapter.items = seatItems
        seatListAdapter.notifyDataSetChanged()
    }

    private fun onConfirmClicked(view: View) {
        val selectedCar = carItems.firstOrNull { it.isSelected }
        // A car is required only when the list has cars.
        if (carItems.isNotEmpty() && selectedCar == null) {
            ToastUtil.getInstance().showToast(R.string.hh_sfc_travel_confirm_info_please_select_car_tip)
            return
        }

        val selectedSeat = seatItems.firstOrNull { it.isSelected }
        if (selectedSeat == null) {
            ToastUtil.getInstance().showToast(R.string.hh_sfc_travel_confirm_info_please_select_seat_tip)
            return
        }

        val seatDisplay = R.string.hh_sfc_travel_confirm_info_seat_template.getFormattedString(
            selectedSeat.seatCount
        )

        // For a car named "Sedan", display becomes "Sedan·" followed by the formatted seat text.
        // An empty name leaves only the seat text.
        val carPrefix = if (TextUtil.isEmpty(selectedCar?.carItem?.name)) {
            ""
        } else {
            selectedCar?.carItem?.name + "·"
        }

        val display = carPrefix + seatDisplay

        // The listener runs before dismiss, and without a listener the dialog just closes.
        selectConfirmChangedListener?.onSelected(selectedCar, selectedSeat, display)
        dismiss()
    }

    private fun initView() {
        // 设置 DialogConfig
        val dialogConfig = SimpleBaseDialogFragment.DialogConfig.Builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .build()
        // An outside touch does not cancel the dialog, and the close icon is hidden below, so
        // confirm is the visible way out.
        setDialogConfig(dialogConfig)

        binding.layoutTitle.ivClose.visibility = View.GONE

        binding.rvCarList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        val spacing = dimenToPx(R.dimen._11_dp)
        binding.rvCarList.addItemDecoration(SpaceItemDecoration(0, spacing))
        binding.rvCarList.adapter = carListAdapter
        carListAdapter.register(CarSelectItem::class.java, CarItemBinder { selectItem ->
            carItems.forEach { it.isSelected = it.carItem.carId == selectItem.carItem.carId }
            carListAdapter.notifyDataSetChanged()
        })

        binding.rvSeatList.layoutManager = GridLayoutManager(context, 4)
        binding.rvSeatList.addItemDecoration(GridSpacingDecoration(4, spacing))
        binding.rvSeatList.adapter = seatListAdapter

        val seatCount = getSeatCount()
        // Clamped so it cannot exceed the seat count. For example, disableSeatCount 6 with 4 seats
        // gives 4, and null gives 0.
        val disabledCount = min(disableSeatCount ?: 0, seatCount)

        seatListAdapter.register(
            SeatSelectItem::class.java,
            SeatItemBinder(disabledCount) { selectItem ->
                seatItems.forEach { it.isSelected = it.seatCount == selectItem.seatCount }
                seatListAdapter.notifyDataSetChanged()
            }
        )
    }

    // Falls back to 4 seats when the count is missing or below 1
    fun getSeatCount(): Int {
        val seatCount = confirmInfo?.seatInfo?.seatCount ?: 4
        return if (seatCount < 1) 4 else seatCount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView must come first so the adapters and binders are registered before bindData
        // fills and notifies the lists.
        initView()
        bindListeners()
        bindData()
        return binding.root
    }

    companion object {
        @JvmOverloads
        fun show(
            confirmInfo: ConfirmInfo?,
            selectCarItem: ConfirmInfo.CarItem?,
            selectSeatCount: Int? = null,
            disableSeatCount: Int? = null,
            listener: SelectionListener
        ) {
            val topActivity = BusinessApi.getInstance().topActivity
            // If the top activity is not a FragmentActivity, a null fragment manager is passed on,
            // and DialogHelper decides what to do with it.
            val activity = topActivity as? FragmentActivity
            val dialog = SFCTravelConfirmDialog(
                confirmInfo,
                selectCarItem,
                selectSeatCount,
                disableSeatCount
            )
            dialog.setSelectConfirmChangedListener(listener)
            DialogHelper.getInstance().show(activity?.supportFragmentManager, dialog, 0)
        }
    }
}

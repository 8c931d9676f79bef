/*
 * A sort-type picker dialog: the constructor builds a title header and a cancel/confirm footer,
 * setItems gives the picker one fixed list, and each picker change is passed to the listener. An
 * index requested before the dialog is visible is held in tempSelectIndex and applied in
 * onViewCreated. onViewCreated also records initSelectIndex, which cancel uses to reset the
 * pending index. The companion show sets the items and shows the dialog under a fixed tag.
 */
package sk

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.foundation.tools.dimenPx
import com.didi.sdk.foundation.tools.getString
import com.didi.sdk.foundation.tools.inflate
import com.didi.sdk.tools.widgets.KfTextView

import dn.ButtonStyle

import lv.DialogStyle
import lv.ListProvider
import lv.NumberPickerDialog

class OrderSortTypeDialog(
    private var selectedListener: SelectedListener? = null
) : NumberPickerDialog<OrderSelectorSortType>(), View.OnClickListener {

    // 弹窗打开时的选中 index，取消时用于恢复
    private var initSelectIndex: Int? = null
    // 视图可见前暂存、待应用的选中 index
    private var tempSelectIndex: Int? = null
    private val cancelBtn: KfTextView
    private val confirmBtn: KfTextView

    init {
        val header = R.layout.hh_orderselector_layout_order_sort_type_dialog_header.inflate()
        header.findViewById<KfTextView>(R.id.titleView).text =
            R.string.hh_orderselector_pls_select_order_rank_type.getString()
        addHeaderView(header)

        val footer = R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom.inflate()
        cancelBtn = footer.findViewById(R.id.cancelBtn)
        cancelBtn.setOnClickListener(this)
        ButtonStyle.setStyle(cancelBtn, R.drawable.hh_shape_bg_btn_normal, false, 3)

        confirmBtn = footer.findViewById(R.id.confirmBtn)
        confirmBtn.text = confirmBtn.resources?.getString(R.string.confirm)
        confirmBtn.setOnClickListener(this)
        ButtonStyle.setStyle(confirmBtn, R.drawable.hh_shape_bg_btn_highlight, false, 3)

        setContentView(footer)
        setCancelable(true)

        val style = DialogStyle()
        style.backgroundResource = R.drawable.hh_bg_intercept_dialog
        style.paddingTop = 0
        style.paddingBottom = R.dimen._17_5_dp.dimenPx()
        applyStyle(style)
    }

    override fun onInitPicker() {
        val pickersContainer = rootView.findViewById<View>(R.id.time_picker)
        (pickersContainer as? ViewGroup)?.let {
            val params = it.layoutParams
            // Gives the picker container a fixed height before the base class sets up the pickers.
            params.height = R.dimen._167_5_dp.dimenPx()
            it.layoutParams = params
        }
        super.onInitPicker()
    }

    override fun onPickerChanged(list: MutableList<OrderSelectorSortType>?, indexes: IntArray?) {
        // Only the first column is read; the dialog is used with a single list of sort types. An
        // empty list picks nothing.
        val item = list?.firstOrNull() ?: return
        // Passes the first entry of the list and the first index, so only column one reaches the
        // listener.
        selectedListener?.onItemSelected(item, indexes!![0])
    }

    interface SelectedListener {
        fun onItemSelected(item: OrderSelectorSortType, index: Int): Any
    }

    override fun dismiss() {
        // Closes only while attached and shown. Any exception from the base dismiss is swallowed,
        // so repeated or late calls do nothing.
        if (isAdded && !isHidden) {
            runCatching {
                super.dismiss()
            }
        }
    }

    fun setItems(data: List<OrderSelectorSortType>) {
        setProviders(FixedListProvider(data))
    }

    fun setListener(listener: SelectedListener? = null) {
        this.selectedListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.confirmBtn -> {
                dismiss()
                onConfirm()
            }

            R.id.cancelBtn -> {
                // Cancel sets the pending index back to the one recorded when the view was
                // created, so the next opening starts at that index.
                tempSelectIndex = initSelectIndex
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches no longer close the dialog, but setCancelable(true) still applies to
        // other ways of cancelling.
        dialog?.setCanceledOnTouchOutside(false)
        tempSelectIndex?.let {
            initSelectIndex = it
            // Posting delays the selection until after the view setup. Once it is applied, the
            // pending index is cleared.
            view.post { applyPendingSelection(it) }
        } ?: run {
            // With nothing pending, the picker's current first-column index becomes the one that
            // cancel restores.
            initSelectIndex = currentIndexes()[0]
        }
    }

    fun setSelection(selectIndex: Int) {
        // Example: calling setSelection(2) before show stores 2. onViewCreated then records 2 as
        // the initial index and applies it.
        if (!isVisible || isRemoving) {
            tempSelectIndex = selectIndex
        } else {
            // Every picker column gets the same index.
            pickers?.forEach { it.setSelectedIndex(selectIndex) }
        }
    }

    private fun applyPendingSelection(selectIndex: Int) {
        setSelection(selectIndex)
        tempSelectIndex = null
    }

    private class FixedListProvider(private val data: List<OrderSelectorSortType>) :
        ListProvider<OrderSelectorSortType> {
        /**
         * Ignores the incoming list and always returns the data given to setItems.
         */
        override fun provide(list: List<OrderSelectorSortType>?): List<OrderSelectorSortType> {
            return data
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            data: List<OrderSelectorSortType>,
            listener: SelectedListener
        ): OrderSortTypeDialog {
            val dialog = OrderSortTypeDialog(listener)
            dialog.setItems(data)
            dialog.show(fm, "orderRankDialog")
            return dialog
        }
    }

}

/*
 * Shows a two-item AlertDialog list. Builder sets both items' string resources and the click
 * listener on one new fragment. Item 0 calls onReviseClick and any other index calls
 * onDeleteClick. The item ids survive recreation through the saved state. The listener is not
 * saved, so after recreation it is looked up again, first from the parent fragment and then from
 * the activity.
 */
package se0

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * A bottom menu of two items: the first revises, the second deletes.
 */
class ActionSheet : DialogFragment() {
    @StringRes
    private var firstItem = 0

    @StringRes
    private var secondItem = 0
    private var listener: ItemClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState != null) {
            // Restores the ids before the dialog is built, because a recreated fragment no longer
            // has the values the Builder set.
            firstItem = savedInstanceState.getInt(KEY_FIRST_ITEM)
            secondItem = savedInstanceState.getInt(KEY_SECOND_ITEM)
        }
        if (listener == null) {
            // When no listener was set and neither host implements ItemClickListener, clicks do
            // nothing.
            listener = parentFragment as? ItemClickListener ?: activity as? ItemClickListener
        }
        return AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(firstItem), getString(secondItem))) { _, which ->
                if (which == 0) listener?.onReviseClick(this) else listener?.onDeleteClick(this)
            }
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_FIRST_ITEM, firstItem)
        outState.putInt(KEY_SECOND_ITEM, secondItem)
    }

    private companion object {
        const val KEY_FIRST_ITEM = "first_item"
        const val KEY_SECOND_ITEM = "second_item"
    }

    interface ItemClickListener {
        fun onDeleteClick(dialog: DialogFragment)
        fun onReviseClick(dialog: DialogFragment)
    }

    class Builder {
        private val sheet = ActionSheet()

        fun setFirstItem(@StringRes item: Int) = apply { sheet.firstItem = item }

        fun setSecondItem(@StringRes item: Int) = apply { sheet.secondItem = item }

        fun setItemClickListener(listener: ItemClickListener) = apply { sheet.listener = listener }

        /**
         * Returns the same instance every time, so two build calls give one shared sheet.
         */
        fun build(): ActionSheet = sheet
    }
}

/*
 * Builds a dialog of picker columns from the views, style and providers set before its view is
 * made. onCreateView stacks the header views, a container with id time_picker and the content
 * view, then onInitPicker adds one picker per provider, each fed the previous column's items.
 * onConfirm pairs each column's items with its selected index for onPickerChanged.
 */
package lv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R

/**
 * A dialog of picker columns, one per [ListProvider]: header views above, the pickers (in the
 * container with id time_picker), then the content view. Confirming hands the picked items and
 * their indexes to [onPickerChanged].
 */
open class NumberPickerDialog<T> : DialogFragment() {

    private val headerViews = mutableListOf<View>()
    private var contentView: View? = null
    private var style: DialogStyle? = null
    private var providers: List<ListProvider<T>> = emptyList()
    /**
     * Each picker's item list, at the same index as in pickers.
     */
    private val columns = mutableListOf<List<T>>()

    lateinit var rootView: LinearLayout
        private set
    var pickers: List<Picker>? = null
        private set

    fun addHeaderView(view: View) {
        headerViews.add(view)
    }

    fun setContentView(view: View) {
        contentView = view
    }

    fun applyStyle(style: DialogStyle) {
        this.style = style
    }

    fun setProviders(vararg providers: ListProvider<T>) {
        this.providers = providers.toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        style?.let {
            // Zero means no background resource is set.
            if (it.backgroundResource != 0) rootView.setBackgroundResource(it.backgroundResource)
            rootView.setPadding(0, it.paddingTop, 0, it.paddingBottom)
        }
        // addView rejects a view that still has a parent, as a reused view would when the dialog's
        // view is made again.
        headerViews.forEach { rootView.addView(detached(it)) }
        val pickerContainer = LinearLayout(inflater.context).apply { id = R.id.time_picker }
        rootView.addView(pickerContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        contentView?.let { rootView.addView(detached(it)) }
        onInitPicker()
        return rootView
    }

    private fun detached(view: View): View = view.also { (it.parent as? ViewGroup)?.removeView(it) }

    /** Builds one picker per provider in the time_picker container. */
    open fun onInitPicker() {
        val container = rootView.findViewById<ViewGroup>(R.id.time_picker)
        // Clearing first lets this run again without stacking old pickers or lists.
        container.removeAllViews()
        columns.clear()
        var previous: List<T>? = null
        pickers = providers.map { provider ->
            val items = provider.provide(previous)
            previous = items
            columns.add(items)
            Picker(NumberPicker(container.context), items).also {
                // Width 0 with weight 1 shares the row equally: three providers get a third each.
                container.addView(it.view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    fun currentIndexes(): IntArray = pickers?.map { it.getSelectedIndex() }?.toIntArray() ?: IntArray(0)

    open fun onConfirm() {
        val indexes = currentIndexes()
        val picked = mutableListOf<T>()
        // Empty columns add nothing, so picked can be shorter than indexes: items [a,b], [],
        // [x,y,z] at indexes [1,0,2] give [b,z].
        columns.forEachIndexed { column, items -> if (items.isNotEmpty()) picked.add(items[indexes[column]]) }
        onPickerChanged(picked, indexes)
    }

    open fun onPickerChanged(list: MutableList<T>?, indexes: IntArray?) {
    }

    /** One picker column showing its items' text. */
    class Picker(val view: NumberPicker, items: List<*>) {
        init {
            view.minValue = 0
            // An empty list gets the range 0..0 with no displayed values, so it reads index 0.
            view.maxValue = maxOf(items.size - 1, 0)
            if (items.isNotEmpty()) view.displayedValues = items.map { it.toString() }.toTypedArray()
        }

        fun getSelectedIndex(): Int = view.value

        fun setSelectedIndex(index: Int) {
            view.value = index
        }
    }
}

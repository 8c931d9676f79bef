/*
 * Binds a car item to a row that is a single TextView: the text is the car's name, and the
 * selected state follows the item's flag.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R
import me.drakeet.multitype.ItemViewBinder
import selectitem.SelectItems.CarSelectItem

/**
 * One car of the travel confirm dialog: its name, marked when selected; a tap hands the item to
 * [onClick].
 */
class CarItemBinder(private val onClick: (CarSelectItem) -> Unit) :
    ItemViewBinder<CarSelectItem, CarItemBinder.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * The layout's root view must be a TextView, or the cast throws.
         */
        return ViewHolder(inflater.inflate(R.layout.item_sfc_car, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CarSelectItem) {
        holder.textView.text = item.carItem.name
        holder.textView.isSelected = item.isSelected
        // Set on every bind, so a recycled row reports the item it shows now, not the one it
        // showed before.
        holder.textView.setOnClickListener { onClick(item) }
    }
}

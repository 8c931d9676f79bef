package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R
import me.drakeet.multitype.ItemViewBinder
import selectitem.SelectItems.SeatSelectItem

/**
 * One seat count of the travel confirm dialog. The first [disabledCount] counts are disabled and
 * take no taps; a tap on any other hands the item to [onClick].
 */
class SeatItemBinder(private val disabledCount: Int, private val onClick: (SeatSelectItem) -> Unit) :
    ItemViewBinder<SeatSelectItem, SeatItemBinder.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_sfc_seat, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SeatSelectItem) {
        // Counts up to and including disabledCount are disabled. For example, with disabledCount
        // 2, counts 1 and 2 are off and 3 and up can be tapped.
        val enabled = item.seatCount > disabledCount
        holder.textView.text = item.seatCount.toString()
        holder.textView.isEnabled = enabled
        holder.textView.isSelected = item.isSelected
        // A null listener clears any listener left by an enabled item that this holder showed
        // before.
        holder.textView.setOnClickListener(if (enabled) View.OnClickListener { onClick(item) } else null)
    }
}

package citylist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the city list: binds one item (its view type and data) at a position.
 */
abstract class BaseItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * itemData may be null, so each holder must handle a row without data.
     */
    abstract fun bind(itemData: Item?, position: Int)

    class Item(val type: Int, val data: Any?)
}

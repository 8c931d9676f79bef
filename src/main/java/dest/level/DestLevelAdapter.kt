/*
 * Shows destination levels as rows in a RecyclerView, each with a title and a description, and
 * lets the user pick one. onBindViewHolder styles each row from its selected flag. A selected row
 * gets a rounded gradient in the theme's start and end colors and white text, while other rows get
 * a fixed drawable and darker text. A tap goes through selectItem, which changes the shared items
 * list in place and then rebinds every row, so that list holds the selection state.
 */
package dest.level

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.core.modesettings.DestLevelTracker
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class DestLevelAdapter(
    private val context : Context,
    private val items : ArrayList<RealItems.IsDirect>
) : RecyclerView.Adapter<DestLevelAdapter.LevelViewHolder>() {
    companion object {
        private const val DP_RADIUS = 10f

        // Makes the tapped level the only selected one and reports its title.
        private fun selectItem(
            data: RealItems.IsDirect,
            adapter: DestLevelAdapter,
            v: View
        ) {
            // A tap on a row that is already selected does nothing: no report and no rebind.
            if (data.selected == 0) {
                DestLevelTracker.report(data.title)
                for (item in adapter.items) {
                    item.selected = 0
                }
                data.selected = 1
                // Every row is rebound because the position of the row that was selected before is
                // not tracked.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Uses the system display metrics rather than the context's. For example, 10dp at a density of
     * 2.0 gives 20px.
     */
    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)


    /**
     * Falls back to default when colorStr is null or parseColor throws on an unrecognized string.
     * With the default of 0, an unparseable color becomes fully transparent.
     */
    fun parseColorOrDefault(colorStr: String?, @ColorInt default: Int = 0): Int =
        colorStr?.let { runCatching { Color.parseColor(it) }.getOrDefault(default) } ?: default

    class LevelViewHolder(
        itemView : View
    ) : RecyclerView.ViewHolder(itemView) {
        val levelTitleTV : TextView = itemView.findViewById(R.id.dest_level_title)
        val levelDescTV : TextView = itemView.findViewById(R.id.dest_level_desc)
    }

    override fun onCreateViewHolder(
        parent : ViewGroup,
        viewType : Int
    ) : LevelViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.hh_modesettings_dest_level_item_layout, parent, false)
        return LevelViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder : LevelViewHolder,
        position : Int
    ) {
        val data = items[position]
        holder.levelTitleTV.text = data.title
        holder.levelDescTV.text = data.desc
        // Only a value of exactly 1 counts as selected, and any other value is drawn as
        // unselected.
        if (data.selected == 1) {
            holder.itemView.background =
                GradientDrawable().apply {
                    // Passes the theme colors as strings. With the default RIGHT_LEFT orientation,
                    // the first color, the start color, sits at the right edge.
                    applyGradient(
                        this, arrayOf(
                            ThemeConfig.getInstance().startColor(),
                            ThemeConfig.getInstance().endColor()
                        ).asList(),
                        topLeftRadius =dpToPx( DP_RADIUS),
                        topRightRadius =dpToPx( DP_RADIUS),
                        bottomLeftRadius =dpToPx(DP_RADIUS),
                        bottomRightRadius =dpToPx(DP_RADIUS)
                    )
                }
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.color_969699))
        }
        // The listener captures this binding's data, and each rebind replaces it, so a recycled
        // view acts on its current item.
        holder.itemView.setOnClickListener { selectItem(data, this, it) }
    }

    override fun getItemCount() : Int = items.size
    
    

/**
 * Sets the colors and corner radii on the given drawable in place and returns that same drawable.
 * Two or more strings become gradient stops. Otherwise only the first string is used as a solid
 * color, and a null or empty list gives transparent.
 */
fun applyGradient(
    drawable: GradientDrawable,
    colorStrList: List<String>?,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
    topLeftRadius: Float = 0.0F,
    topRightRadius: Float = 0.0F,
    bottomRightRadius: Float = 0.0F,
    bottomLeftRadius: Float = 0.0F
): GradientDrawable {
    
    // ------------------ Color ------------------
    if (colorStrList != null && colorStrList.size >= 2) {
        val colorArray = colorStrList
            .map { parseColorOrDefault(it, 0) }
            .toIntArray()

        drawable.colors = colorArray
    } else {
        val singleColor = parseColorOrDefault(colorStrList?.getOrNull(0), 0)
        drawable.setColor(singleColor)
    }
    
    // Orientation is set even for a solid color, where it has no visible effect.
    drawable.orientation = gradientOrientation
    
    // ------------------ Radius ------------------
    drawable.cornerRadii = floatArrayOf(
        topLeftRadius, topLeftRadius,
        topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius,
        bottomLeftRadius, bottomLeftRadius
    )

    return drawable
}
}

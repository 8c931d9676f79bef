package dn

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * Styles a dialog button: its background drawable with the corner radius (dp), and bold text.
 */
object ButtonStyle {
    @JvmStatic
    fun setStyle(button: TextView, backgroundRes: Int, bold: Boolean, radiusDp: Int) {
        // mutate() keeps the radius change from reaching other views that share the drawable; at
        // density 2, 8 dp gives a 16 px radius.
        button.setBackgroundResource(backgroundRes)
        (button.background?.mutate() as? GradientDrawable)?.cornerRadius =
            radiusDp * button.resources.displayMetrics.density
        button.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

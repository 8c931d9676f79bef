/*
 * Describes a background as plain values set through Builder, and turns them into a
 * GradientDrawable for a given screen density. Builder fields start at zero and top-to-bottom, so
 * unset colours are 0 (fully transparent) and unset corner and stroke sizes are zero.
 */
package gradient

import android.graphics.drawable.GradientDrawable

/**
 * A background look: a gradient fill between two colours, a stroke, and rounded corners (dp).
 */
class GradientStyle private constructor(
    val cornerRadius: Int,
    val strokeColor: Int,
    val strokeWidth: Int,
    val startColor: Int,
    val endColor: Int,
    val orientation: GradientDrawable.Orientation,
) {

    fun toDrawable(density: Float): GradientDrawable = GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply {
        // Dp times density gives pixels: a radius of 8 at density 3 is 24 px.
        cornerRadius = this@GradientStyle.cornerRadius * density
        // The stroke width is cut to whole pixels: 1 dp at density 1.5 gives 1 px.
        setStroke((strokeWidth * density).toInt(), strokeColor)
    }

    class Builder {
        private var cornerRadius = 0
        private var strokeColor = 0
        private var strokeWidth = 0
        private var startColor = 0
        private var endColor = 0
        private var orientation = GradientDrawable.Orientation.TOP_BOTTOM

        fun setCornerRadius(cornerRadius: Int) = apply { this.cornerRadius = cornerRadius }
        fun setStrokeColor(strokeColor: Int) = apply { this.strokeColor = strokeColor }
        fun setStrokeWidth(strokeWidth: Int) = apply { this.strokeWidth = strokeWidth }
        fun setStartColor(startColor: Int) = apply { this.startColor = startColor }
        fun setEndColor(endColor: Int) = apply { this.endColor = endColor }
        fun setOrientation(orientation: GradientDrawable.Orientation) = apply { this.orientation = orientation }

        fun build() = GradientStyle(cornerRadius, strokeColor, strokeWidth, startColor, endColor, orientation)
    }
}

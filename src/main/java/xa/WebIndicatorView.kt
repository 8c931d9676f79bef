package xa

import android.content.Context
import android.widget.ProgressBar

/**
 * The thin load-progress bar over a page.
 */
class WebIndicatorView(context: Context) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    fun reset() {
        // Back to 0 for the next load; max is left as it was.
        progress = 0
    }
}

/*
 * Contract that builds a DialogView from a context and a dimEnable flag.
 */
package widgets

import android.content.Context

interface WidgetFactory {

    fun create(context: Context, dimEnable: Boolean): DialogView
}

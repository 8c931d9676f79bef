/*
 * Callback interface that receives the title bar's new height each time it changes.
 */
package titlebar

interface TitleBarHeightListener {
    fun onTitleBarHeightChanged(height: Int)
}

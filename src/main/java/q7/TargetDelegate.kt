package q7

import android.graphics.drawable.Drawable

/**
 * Receives the callbacks of a Glide target: the load's start, result, failure and clearing, and
 * the owner's lifecycle.
 */
interface TargetDelegate<R> {
    fun onResourceReady(resource: R)
    /**
     * Only onResourceReady must be implemented; the others do nothing by default.
     */
    fun onLoadStarted(placeholder: Drawable?) {}
    fun onLoadFailed(errorDrawable: Drawable?) {}
    fun onLoadCleared(placeholder: Drawable?) {}
    fun onStart() {}
    fun onStop() {}
    fun onDestroy() {}
}

/*
 * Adapts Glide's target callbacks to an optional delegate. Each lifecycle and load callback first
 * runs the base SimpleTarget behaviour, then passes the same argument on to the delegate. When the
 * delegate is null, only the base behaviour runs. Successful loads reach the delegate without
 * Glide's transition argument.
 */
package glide.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import q7.TargetDelegate

/**
 * A [SimpleTarget] that forwards its callbacks to an optional [TargetDelegate].
 */
internal class SimpleDelegateTarget<Z>(
  private val targetDelegate: TargetDelegate<Z>?,
) : SimpleTarget<Z>() {
  override fun onDestroy() {
    super.onDestroy()
    targetDelegate?.onDestroy()
  }
  
  override fun onLoadCleared(placeholder: Drawable?) {
    super.onLoadCleared(placeholder)
    targetDelegate?.onLoadCleared(placeholder)
  }
  
  override fun onLoadFailed(errorDrawable: Drawable?) {
    super.onLoadFailed(errorDrawable)
    targetDelegate?.onLoadFailed(errorDrawable)
  }
  
  override fun onLoadStarted(placeholder: Drawable?) {
    super.onLoadStarted(placeholder)
    targetDelegate?.onLoadStarted(placeholder)
  }
  
  override fun onResourceReady(
    resource: Z & Any,
    transition: Transition<in Z>?,
  ) {
    // The resource is typed non-null, so the delegate never receives null through this callback.
    targetDelegate?.onResourceReady(resource)
  }
  
  override fun onStart() {
    super.onStart()
    targetDelegate?.onStart()
  }
  
  override fun onStop() {
    super.onStop()
    targetDelegate?.onStop()
  }
}

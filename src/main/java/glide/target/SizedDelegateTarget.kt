/*
 * Forwards Glide callbacks for a request of the width and height given at construction to an
 * optional delegate. Where CustomTarget has base behaviour, that runs first. CustomTarget rejects
 * sizes that are neither positive nor its original-size marker. Success passes only the resource
 * on, without the transition.
 */
package glide.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import q7.TargetDelegate

/**
 * A fixed-size [CustomTarget] that forwards its callbacks to an optional [TargetDelegate].
 */
internal class SizedDelegateTarget<T>(
  private val targetDelegate: TargetDelegate<T>?,
  width: Int,
  height: Int,
) : CustomTarget<T>(width, height) {
  override fun onDestroy() {
    super.onDestroy()
    targetDelegate?.onDestroy()
  }

  override fun onLoadCleared(placeholder: Drawable?) {
    // CustomTarget leaves this abstract, so the delegate alone hears that the earlier resource
    // must no longer be used.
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
    resource: T & Any,
    transition: Transition<in T>?,
  ) {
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

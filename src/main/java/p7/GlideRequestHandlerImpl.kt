package p7

import android.widget.ImageView
import com.bumptech.glide.Glide
import glide.GlideRequestBuilder
import glide.GlideWrapper
import glide.target.SimpleDelegateTarget
import q7.TargetDelegate

/**
 * Runs the image requests with Glide: into a view, into a delegate target, and clears or pauses
 * the requests of a wrapper's owner.
 */
class GlideRequestHandlerImpl : GlideRequestHandler {

    override fun <R> loadIntoView(requestBuilder: GlideRequestBuilder<R>, imageView: ImageView) {
        // A null request from build() loads nothing and reports nothing.
        requestBuilder.build()?.into(imageView)
    }

    override fun <R> loadIntoTarget(builder: GlideRequestBuilder<R>, targetWrapper: TargetDelegate<R>) {
        builder.build()?.into(SimpleDelegateTarget(targetWrapper))
    }

    override fun clearRequest(wrapper: GlideWrapper) {
        // Clears the request bound to the view and releases its image.
        wrapper.getView()?.let { Glide.with(it).clear(it) }
    }

    override fun cancelRequest(wrapper: GlideWrapper) {
        // Tries the most specific owner first. With none available, nothing is paused.
        val context = wrapper.getFragmentActivity() ?: wrapper.getActivity() ?: wrapper.getContext() ?: return
        // Pauses every request of that owner's manager, not just one, and leaves them paused
        // rather than cleared.
        Glide.with(context).pauseRequests()
    }

    override fun <R> clearImage(builder: GlideRequestBuilder<R>) {
        builder.view?.let { Glide.with(it).clear(it) }
    }
}

/*
 * Declares operations that load a GlideRequestBuilder into an ImageView or into a TargetDelegate
 * of the same result type R, and that clear or cancel requests held by a GlideWrapper.
 */
package p7

import android.widget.ImageView
import glide.GlideRequestBuilder
import glide.GlideWrapper
import q7.TargetDelegate
import t00.ServingModule

@ServingModule
interface GlideRequestHandler {

    fun <R> loadIntoView(requestBuilder: GlideRequestBuilder<R>, imageView: ImageView)

    fun <R> loadIntoTarget(builder: GlideRequestBuilder<R>, targetWrapper: TargetDelegate<R>)

    fun clearRequest(wrapper: GlideWrapper)

    fun cancelRequest(wrapper: GlideWrapper)

    fun <R> clearImage(builder: GlideRequestBuilder<R>)
}

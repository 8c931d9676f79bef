/*
 * Callback contract for a request that reports either a loaded resource of type R or a nullable
 * GlideWrapperException.
 */
package glide

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface GlideRequestListener<R> {
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean
    fun onException(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
}

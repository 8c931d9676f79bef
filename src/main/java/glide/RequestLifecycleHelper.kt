package glide

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import p7.GlideRequestHandler
import spiloader.ServiceFinder

/**
 * Ties a [GlideWrapper] to the lifecycle of its fragment or activity: when that owner is
 * destroyed, the wrapper's requests are cleared and its references dropped.
 */
object RequestLifecycleHelper {

    fun bindLifecycle(wrapper: GlideWrapper) {
        // A support fragment wins over its activity; with neither, nothing is bound and release
        // must be called by hand.
        val owner: LifecycleOwner = wrapper.getSupportFragment() ?: wrapper.getFragmentActivity() ?: return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removed first, so each owner releases once.
                owner.lifecycle.removeObserver(this)
                release(wrapper)
            }
        })
    }

    fun release(wrapper: GlideWrapper) {
        // Requests are cleared before references drop; with no handler, only references go.
        ServiceFinder.load(GlideRequestHandler::class.java).get()?.clearRequest(wrapper)
        wrapper.clear()
    }
}

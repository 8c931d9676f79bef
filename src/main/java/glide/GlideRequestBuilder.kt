/*
 * Collects an image request's owner, model and result type, then passes itself to the handler
 * found through ServiceFinder. The as-methods and load only set a field and return the same
 * builder, so they chain in any order before into. The type starts as Drawable. build asks
 * requestManager for the owner's manager and turns the fields into a Glide RequestBuilder.
 */
package glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import image.glide.GlideRequestHelper
import p7.GlideRequestHandler
import q7.TargetDelegate
import spiloader.ServiceFinder
import java.io.File

/**
 * One image request of a [GlideWrapper]: the owner it is bound to, what it loads and as what
 * type. The registered [GlideRequestHandler] runs it.
 */
@Suppress("deprecation")
class GlideRequestBuilder<R>(
    private val context: Context?,
    private val activity: Activity?,
    private val fragmentActivity: FragmentActivity?,
    private val supportFragment: Fragment?,
    private val fragment: android.app.Fragment?,
    val view: View?,
) {
    private var type: Class<*> = Drawable::class.java
    var model: Any? = null
        private set

    fun asDefaultDrawable(): GlideRequestBuilder<R> = asDrawable()

    fun asDrawable(): GlideRequestBuilder<R> = also { type = Drawable::class.java }

    fun asBitmap(): GlideRequestBuilder<R> = also { type = Bitmap::class.java }

    fun asFile(): GlideRequestBuilder<R> = also { type = File::class.java }

    fun load(model: Any?): GlideRequestBuilder<R> = also { this.model = model }

    /**
     * Each into looks the handler up anew and passes this builder, so type and model must be set
     * before it.
     */
    fun into(imageView: ImageView) = handler().loadIntoView(this, imageView)

    fun into(target: TargetDelegate<R>) = handler().loadIntoTarget(this, target)

    /**
     * The request manager of the narrowest owner given: a fragment, then a view, then an activity,
     * then the context; null when the owner is gone.
     */
    fun requestManager(): RequestManager? = when {
        supportFragment != null -> GlideRequestHelper.fromFragment(supportFragment)
        // A platform fragment goes through its activity; once it is detached its activity is null,
        // so the result is null.
        fragment != null -> fragment.activity?.let { Glide.with(it) }
        view != null -> GlideRequestHelper.fromView(view)
        fragmentActivity != null -> GlideRequestHelper.fromContext(fragmentActivity)
        activity != null -> GlideRequestHelper.fromContext(activity)
        context != null -> GlideRequestHelper.fromContext(context)
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): RequestBuilder<R>? {
        // A null manager, from no owner at all or a detached platform fragment, makes build return
        // null.
        val manager = requestManager() ?: return null
        // Any type other than Bitmap or File, the Drawable default included, gives a drawable
        // request. The cast to R is unchecked, so R must match the as-method chosen.
        val request = when (type) {
            Bitmap::class.java -> manager.asBitmap()
            File::class.java -> manager.asFile()
            else -> manager.asDrawable()
        } as RequestBuilder<R>
        // The model is passed to Glide as it is, null included.
        return request.load(model)
    }

    private fun handler(): GlideRequestHandler = ServiceFinder.load(GlideRequestHandler::class.java).get()
}

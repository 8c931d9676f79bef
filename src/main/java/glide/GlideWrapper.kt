package glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

@Suppress("deprecation")
class GlideWrapper {
    // 声明一个 context 字段，用于存储 Context 对象
    private var context: Context? = null

    // 声明一个 activity 字段，用于存储 Activity 对象
    private var activity: Activity? = null

    // 声明一个 fragmentActivity 字段，用于存储 FragmentActivity 对象
    private var fragmentActivity: FragmentActivity? = null

    // 声明一个 supportFragment 字段，用于存储 Fragment 对象
    private var supportFragment: Fragment? = null

    // 声明一个 fragment 字段，用于存储 android.app.Fragment 对象
    @Suppress("DEPRECATION")
    private var fragment: android.app.Fragment? = null

    // 声明一个 view 字段，用于存储 View 对象
    private var view: View? = null

    // 方法：设置当前的 Context
    // Set the context for the GlideWrapper instance.
    fun withContext(context: Context): GlideWrapper {
        // Holding the Context keeps it reachable for as long as this wrapper lives, so an Activity
        // passed here stays in memory until clear() drops the reference.
        this.context = context // Assign the provided context to the class's context field.
        return this // Return the current instance for method chaining.
    }

    // 方法：设置当前的 Activity
    // This function is used to set an activity for the GlideWrapper.
    fun withActivity(activity: Activity): GlideWrapper {
        // Assign the provided activity to the GlideWrapper's activity field.
        this.activity = activity

        // Return the current instance of GlideWrapper to allow method chaining.
        return this
    }

    // 方法：设置当前的 FragmentActivity
    // This function sets the FragmentActivity for the current instance of GlideWrapper.
    fun withFragmentActivity(activity: FragmentActivity): GlideWrapper {
        // Assign the provided FragmentActivity to the internal field.
        this.fragmentActivity = activity
        // Return the current instance to allow method chaining.
        return this
    }

    // 方法：设置当前的 Fragment
    // This function sets the supportFragment property to the provided Fragment object.
    fun withSupportFragment(xFragment: Fragment): GlideWrapper {
        // Assign the provided Fragment object to the supportFragment property.
        supportFragment = xFragment
        // Return the current instance of GlideWrapper to allow method chaining.
        return this
    }

    // 方法：设置当前的 android.app.Fragment
    // This function is used to set a Fragment for the GlideWrapper instance.
    @Suppress("DEPRECATION")
    fun withFragment(fragment: android.app.Fragment): GlideWrapper {

        // Assign the provided fragment to the class's fragment variable.
        this.fragment = fragment

        // Return the current instance of GlideWrapper to allow for method chaining.
        return this
    }

    // 方法：设置当前的 View
    // This function is used to set the view for the GlideWrapper class.
    fun withView(view: View): GlideWrapper {
        // A View holds its Context, so keeping it here also keeps its Activity alive until clear()
        // runs.
        this.view = view // Assign the provided view to the class's view property.
        return this // Return the current instance to allow for method chaining.
    }

    // 获取自定义的RequestBuilder，加载Drawable
    // This function creates a new GlideRequestBuilder for a Drawable object.
    fun asDefaultDrawable(): GlideRequestBuilder<Drawable> {
        // Create a new GlideRequestBuilder instance with the provided context, activity, fragmentActivity, supportFragment, fragment, and view.
        val builder =
            GlideRequestBuilder<Drawable>(
                context,
                activity,
                fragmentActivity,
                supportFragment,
                fragment,
                view
            )
        // Configure the created builder.
        builder.asDefaultDrawable()
        // Return the created and configured builder.
        return builder
    }

    // 获取自定义的RequestBuilder，加载Drawable
    // This function creates a new GlideRequestBuilder whose result type is a Drawable.
    fun asDrawable(): GlideRequestBuilder<Drawable> {
        // Create a new GlideRequestBuilder instance with the provided context, activity, fragmentActivity, supportFragment, fragment, and view.
        val builder =
            GlideRequestBuilder<Drawable>(
                context,
                activity,
                fragmentActivity,
                supportFragment,
                fragment,
                view
            )
        // Set the result type of the builder to be a Drawable
        builder.asDrawable()
        // Return the created and configured builder.
        return builder
    }

    // 获取自定义的RequestBuilder，加载Bitmap
    // Creates a GlideRequestBuilder instance from the stored context, activity, fragmentActivity, supportFragment, fragment, and view.
    fun asBitmap(): GlideRequestBuilder<Bitmap> {
        // Create a new GlideRequestBuilder instance.
        val builder = GlideRequestBuilder<Bitmap>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        )
        // Set the builder to load bitmap resources.
        builder.asBitmap()

        // Return the created GlideRequestBuilder instance.
        return builder
    }

    // 获取自定义的RequestBuilder，加载文件
    // This function creates a GlideRequestBuilder for a file resource type.
    fun asFile(): GlideRequestBuilder<File> {

        // Create a GlideRequestBuilder for a file resource type, passing in the context, activity, fragmentActivity, supportFragment, fragment, and view.
        val builder =
            GlideRequestBuilder<File>(
                context,
                activity,
                fragmentActivity,
                supportFragment,
                fragment,
                view
            )

        // Set the resource type of the builder to file.
        builder.asFile()

        // Return the newly created GlideRequestBuilder.
        return builder

    }

    // 获取自定义的RequestBuilder，加载指定url的图片数据
    // This function takes in a nullable String as the URL of the image, and returns a GlideRequestBuilder<Drawable> object.
    // The returned GlideRequestBuilder<Drawable> object can be used to customize the loading of the image.
    fun load(url: String?): GlideRequestBuilder<Drawable> {
        // Create a GlideRequestBuilder<Drawable> object
        val builder = GlideRequestBuilder<Drawable>(
            // Pass in the context of the current environment
            context,
            // Pass in the activity of the current environment
            activity,
            // Pass in the fragmentActivity of the current environment
            fragmentActivity,
            // Pass in the supportFragment of the current environment
            supportFragment,
            // Pass in the fragment of the current environment
            fragment,
            // Pass in the view of the current environment
            view
        )

        // Load the image from the given URL
        builder.load(url)

        // Set the result type of the builder to be a Drawable
        builder.asDrawable()

        // Return the builder
        return builder
    }

    // 清除引用
    fun clear() {
        // Nullify all the references to the objects in this instance.
        fragment = null
        supportFragment = null
        activity = null
        fragmentActivity = null
        view = null
        context = null
    }

    // 可以手动执行释放
    fun release() {
        // Releasing goes through RequestLifecycleHelper with this wrapper rather than calling
        // clear() directly, so the helper sees the same instance it tracked in bindLifecycle().
        RequestLifecycleHelper.release(this)
    }

    // 绑定activity、fragment的生命周期
    fun bindLifecycle() {
        // Let the RequestLifecycleHelper bind the lifecycle.
        RequestLifecycleHelper.bindLifecycle(this)
    }

    // 获取当前的context，不能保证完整性，需要开发者处理
    // This function is used to get the context associated with the GlideWrapper instance.
    fun getContext(): Context? {

        // Return the context associated with the GlideWrapper instance.
        return context
    }

    // This function returns the activity associated with the Glide wrapper.
    @Suppress("DEPRECATION")
    fun getActivity(): Activity? {
        // Return the activity associated with the Glide wrapper.
        return activity
    }

    // Returns the fragment activity associated with the Glide Wrapper.
    fun getFragmentActivity(): FragmentActivity? {
        // Return the fragment activity associated with the Glide Wrapper
        return fragmentActivity
    }

    // 获取当前的Fragment，不能保证完整性，需要开发者处理
    // This function is used to get the Fragment associated with the current object.
    fun getSupportFragment(): Fragment? {
        // Return the Fragment associated with the current object.
        return supportFragment
    }

    // Returns the android.app.Fragment associated with the current object.
    @Suppress("DEPRECATION")
    fun getFragment(): android.app.Fragment? {
        // May be null if withFragment was never called or clear() has run; callers must check
        // before use.
        return fragment
    }

    // Returns the View associated with the current object.
    fun getView(): View? {
        // Null until withView is called and again after clear(); a non-null View may already be
        // detached.
        return view
    }
}

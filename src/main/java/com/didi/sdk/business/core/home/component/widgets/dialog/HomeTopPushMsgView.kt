/*
 * Shows a rounded banner with an icon, title and subtitle taken from a HomeCenterDialogModel, then
 * hides it after a capped delay or when it is clicked. bindData is the entry point: it fills the
 * views, plays the enter animation, reports exposure and schedules mAutoDismissRunnable. That
 * runnable plays the exit animation, whose listener then sets the view GONE. Icon loading falls
 * back to the app icon through the ImageLoadListener callbacks. Detaching from the window cancels
 * the pending timer and both animations.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.didi.sdk.business.api.ClickTrackApi
import com.didi.sdk.business.api.ExposureApi
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.util.HomeStatistics
import com.didi.sdk.foundation.tools.applyGradient
import com.didi.sdk.foundation.tools.parseColorOrDefault
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.dpToPx
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import kotlin.jvm.JvmOverloads
import kotlin.math.min

class HomeTopPushMsgView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr),
        View.OnClickListener,
        ImageLoader.ImageLoadListener {

    private val mIconIv: NetImageView

    private val mTitleTv: KfTextView
    private val mSubTitleTv: KfTextView

    private var showAnim: Animation? = null
    private var hideAnim: Animation? = null

    /**
     * This listener is attached only to hideAnim, so finishing the enter animation never hides the
     * banner.
     */
    private val mAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(p0: Animation?) {
            setViewVisible(View.GONE)
        }

        override fun onAnimationRepeat(p0: Animation?) {
        }

        override fun onAnimationStart(p0: Animation?) {
        }
    }

    // Plays the exit animation only while the view is still shown
    private val mAutoDismissRunnable = Runnable {
        if (visibility == View.VISIBLE) {
            hideAnim?.setAnimationListener(mAnimationListener)
            startAnimation(hideAnim)
        }
    }

    /**
     * Holds the last bound model, which onClick and trackExposure read.
     */
    private var mData: HomeCenterDialogModel? = null

    companion object {
        private const val DP_RADIUS = 12f
        /**
         * Serves both as the fallback when no duration is given and as the upper bound on the
         * duration.
         */
        const val MIN_SHOW_TIME_SECOND = 5
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_home_top_push_msg_view, this, true)

        mIconIv = findViewById(R.id.iv_invite_icon)
        mTitleTv = findViewById(R.id.tv_invite_title)
        mSubTitleTv = findViewById(R.id.tv_invite_sub_title)

        showAnim = AnimationUtils.loadAnimation(context, R.anim.pop_enter)
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.pop_exit)


        setOnClickListener(this)
    }

    private fun setViewVisible(visibilityValue: Int) {
        this.visibility = visibilityValue
    }

    fun bindData(data: HomeCenterDialogModel) {
        // Cancels the timer from an earlier bind so it cannot hide the newly bound message early.
        removeCallbacks(mAutoDismissRunnable)

        this.mData = data

        this.mTitleTv.text = data.title
        this.mTitleTv.setTextColor(parseColorOrDefault(data.textColor, R.color.color_000000))

        this.mSubTitleTv.text = data.subTitle
        this.mSubTitleTv.setTextColor(parseColorOrDefault(data.textColor, R.color.color_000000))

        // An empty URL shows the app's own icon instead of loading anything.
        if (TextUtil.isEmpty(data.iconUrl)) {
            mIconIv.loadLocalImage(context.applicationInfo.icon)
        } else {
            mIconIv.loadImage(data.iconUrl, 0, 0, false, this@HomeTopPushMsgView)
        }

        // Passing the same colour as both gradient ends gives a solid fill with all four corners
        // rounded by 12dp.
        val backgroundDrawable = GradientDrawable().applyGradient(
                parseColorOrDefault(data.backgroundColor, R.color.color_white),
                parseColorOrDefault(data.backgroundColor, R.color.color_white),
                GradientDrawable.Orientation.LEFT_RIGHT,
                DP_RADIUS.dpToPx(),
                DP_RADIUS.dpToPx(),
                DP_RADIUS.dpToPx(),
                DP_RADIUS.dpToPx())

        setBackground(backgroundDrawable)

        // The given duration is capped at five seconds: 8 gives 5, 3 gives 3, and null gives 5.
        val delay = min(data.showDurationSeconds ?: MIN_SHOW_TIME_SECOND, MIN_SHOW_TIME_SECOND)
        postDelayed(mAutoDismissRunnable, delay * 1000L)

        startAnimation(showAnim)

        trackExposure()
    }

    /**
     * A successful load returns false. A null drawable swaps in the app icon and returns true.
     */
    override fun onImageLoaded(drawable: Drawable?): Boolean {
        return if (drawable == null) {
            mIconIv.setImageResource(context.applicationInfo.icon)
            true
        } else false
    }

    override fun onImageLoadError(): Boolean {
        mIconIv.setImageResource(context.applicationInfo.icon)
        return true
    }

    private fun trackExposure() {
        // Each bindData call reports one exposure, but only when the model has an exposureId.
        if (!TextUtil.isEmpty(mData?.exposureId)) {
            ExposureApi.getInstance().reportExposure(mData?.exposureId, 1)
        }
    }

    /**
     * The title is tracked on every click. The click report and the hide happen only when clickId
     * is non-empty.
     */
    override fun onClick(v: View?) {
        mData?.also {
            HomeStatistics.trackMsgPushClick(it.title)
            if (!TextUtil.isEmpty(it.clickId)) {
                ClickTrackApi.getInstance().reportClick(it.clickId, it.clickType ?: 0, "")

                // This hides the view at once with no exit animation. The runnable's visibility
                // check then skips the exit animation.
                setViewVisible(GONE)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()

        // Removing the runnable stops it from calling startAnimation after the view has left the
        // window.
        removeCallbacks(mAutoDismissRunnable)
        showAnim?.cancel()

        hideAnim?.also {
            it.cancel()
            it.setAnimationListener(null)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }
}

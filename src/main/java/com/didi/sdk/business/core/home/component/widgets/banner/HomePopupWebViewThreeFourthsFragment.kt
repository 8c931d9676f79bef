/*
 * Shows a hybrid web page in a panel that slides up from the bottom of the screen, and swaps in an
 * empty view when loading fails. The arguments carry the URL plus flags that turn off the title
 * bar and back navigation. onViewCreated parks the panel one screen height down, makes the web
 * view transparent, wires three close controls, records the online state, registers with
 * GrowthSystemApi and starts the slide-in. Every close control and onNewIntent go through
 * notifyGrowthRefresh. While registered, state 1 reloads the page if the online state has changed
 * since the view was created.
 */
package com.didi.sdk.business.core.home.component.widgets.banner

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.didi.sdk.business.api.GrowthSystemApi
import com.didi.sdk.business.api.StateDispatcher.WebEventListener
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.component.widgets.growth_system.HomeHeaderGrowthSystemView
import com.didi.sdk.business.view.ViewManager
import com.didi.sdk.foundation.hybrid.view.HybridWebViewFragment

import org.greenrobot.eventbus.EventBus

class HomePopupWebViewThreeFourthsFragment : HybridWebViewFragment(), WebEventListener {

    private lateinit var layoutWebView: ConstraintLayout
    private lateinit var layoutEmptyView: ConstraintLayout
    private lateinit var ivClose: ImageView
    private lateinit var displayUrl: String
    /**
     * Online state captured in onViewCreated. It is never updated afterwards, so later state-1
     * events compare against this first value.
     */
    private var isOnline = false

    /**
     * Resolved once on first use from the system display metrics, then reused for both the hidden
     * offset and the animation start.
     */
    private val screenHeightLazy = lazy {
        Resources.getSystem().displayMetrics.heightPixels
    }

    fun newInstance(url: String): HomePopupWebViewThreeFourthsFragment {
        val args = Bundle().apply {
            putBoolean("webview_has_title_bar", false)
            putBoolean("webview_has_go_back", false)
            putString("webview_url", url)
        }
        return HomePopupWebViewThreeFourthsFragment().apply {
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no URL argument is present, this returns early and leaves displayUrl unassigned.
        displayUrl = arguments?.getString("webview_url") ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.hh_home_fragment_popup_h5_three_fourths,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imgClose: ImageView = view.findViewById(R.id.iv_empty_close)!!
        val closeView: View = view.findViewById(R.id.close_view)!!

        layoutWebView = view.findViewById(R.id.layout_web_view)!!
        layoutEmptyView = view.findViewById(R.id.layout_empty_view)!!

        layoutWebView?.apply {
            visibility = View.INVISIBLE
        }

        layoutEmptyView?.apply {
            visibility = View.GONE
        }

        // Puts the panel a full screen height below its resting place, for example 1920 px on a
        // 1920 px tall display, so the animation can start off screen.
        layoutWebView?.translationY = getScreenHeight().toFloat()

        ivClose = view.findViewById(R.id.iv_close)!!

        // A colour of 0 is fully transparent ARGB, which lets the popup layout show through the
        // page. The safe call skips this styling when webView is null.
        webView?.apply {
            setNeedShowProgressBar(false)
            this.setBackgroundColor(0)
            this.background?.alpha = 0
        }

        imgClose.setOnClickListener { onEmptyCloseClick(it) }
        ivClose.setOnClickListener { onIvCloseClick(it) }
        closeView.setOnClickListener { onCloseViewClick(it) }

        isOnline = OnlineStateBusinessService.getInstance().isOnline

        // Registration comes before the animation so state changes are delivered while the panel
        // is showing.
        GrowthSystemApi.getInstance().register(this)
        showWebView()
    }

    /**
     * 动画显示
     */
    private fun showWebView() {
        layoutEmptyView.visibility = View.GONE
        layoutWebView.visibility = View.VISIBLE
        // Animates translationY from the screen height down to 0 over 500 ms. The overshoot
        // interpolator carries the panel slightly past 0 before it settles.
        val animator = ValueAnimator.ofFloat(
            getScreenHeight().toFloat(),
            0f
        ).apply {
            duration = 500
            interpolator = OvershootInterpolator(0.7f)
            addUpdateListener {
                updateWebViewTranslation(it)
            }
        }
        animator.start()
    }

    private fun updateWebViewTranslation(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        layoutWebView.translationY = value
    }

    /**
     * All close paths share this method. It does not remove the fragment itself; it adds the
     * fragment as a ViewManager listener, stops GrowthSystemApi callbacks and posts a refresh
     * event on the default EventBus.
     */
    private fun notifyGrowthRefresh() {
        ViewManager.getInstance().addListener(this)
        GrowthSystemApi.getInstance().unregister(this)
        EventBus.getDefault().post(HomeHeaderGrowthSystemView.RefreshEvent())
    }

    /**
     * 关闭按钮点击事件
     */
    private fun onEmptyCloseClick(view: View) {
        notifyGrowthRefresh()
    }

    /**
     * 顶上的关闭按钮点击事件
     */
    private fun onIvCloseClick(view: View) {
        notifyGrowthRefresh()
    }

    private fun onCloseViewClick(view: View) {
        notifyGrowthRefresh()
    }

    override fun onNewIntent(intent: Intent?) {
        notifyGrowthRefresh()
    }

    /**
     * Hides the web layout on any load error so only the empty view with its own close button
     * remains.
     */
    override fun onReceivedError(url: String?, errorCode: Int, description: String?) {
        super.onReceivedError(url, errorCode, description)
        showEmptyView()
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(): Int {
        return screenHeightLazy.value
    }

    /**
     * 发生错误时显示空白页
     */
    fun showEmptyView() {
        layoutEmptyView.visibility = View.VISIBLE
        layoutWebView.visibility = View.GONE
    }

    /**
     * Any state other than 1 is ignored. The page reloads again on every later state 1 for as long
     * as the online state differs from the captured value.
     */
    override fun onStateChanged(newState: Int) {
        // State 1: reload the page if the online state changed since the view was created
        when (newState) {
            1 -> {
                if (isOnline != OnlineStateBusinessService.getInstance().isOnline) {
                    webView?.reload()
                }
            }
        }
    }
}

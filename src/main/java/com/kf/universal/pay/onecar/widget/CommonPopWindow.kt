/*
 * Base class for tip popups anchored below a view. Subclasses supply the layout, the offsets, the
 * outside-touch rule and the text formatting. This class inflates the content view once, at
 * construction, and reuses it for each PopupWindow it creates. Call showPopupWindow before either
 * dismiss method, because they do nothing while no window exists.
 */
package com.kf.universal.pay.onecar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kf.universal.pay.onecar.R

abstract class CommonPopWindow(val context: Context) {

    @SuppressLint("InflateParams")
    val mView: View = LayoutInflater.from(context).inflate(getLayoutId(), null)

    protected var mPopupWindow: PopupWindow? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun isOutsideTouchable(): Boolean

    abstract fun buildText(text: String): CharSequence

    abstract fun getXOffset(anchor: View): Int

    abstract fun getYOffset(anchor: View): Int

    protected var mCloseListener: (() -> Unit)? = null

    fun setVisible(isShow: Boolean) {
        mView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setTipsText(text: String) {
        // Throws if the subclass layout has no pay_tips_text view.
        mView.findViewById<TextView>(R.id.pay_tips_text)!!.text = buildText(text)
    }

    fun setDismissListener(listener: () -> Unit) {
        mCloseListener = listener
    }

    fun dismiss() {
        mPopupWindow?.dismiss()
    }

    fun showPopupWindow(anchor: View): PopupWindow {
        // A window that is already showing is returned unchanged, so repeated calls do not stack
        // windows.
        if (mPopupWindow?.isShowing == true) {
            return mPopupWindow!!
        }

        val popupWindow = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Setting a non-null background lets the window handle outside touches.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = isOutsideTouchable()
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        // The listener is read when the window closes, so a listener set after showing still
        // fires.
        popupWindow.setOnDismissListener { mCloseListener?.invoke() }
        popupWindow.showAsDropDown(anchor, getXOffset(anchor), getYOffset(anchor))
        mPopupWindow = popupWindow
        return popupWindow
    }

    fun dismissIfShowing() {
        // Unlike dismiss(), this also drops the reference, so the next show builds a fresh window.
        if (mPopupWindow != null && mPopupWindow!!.isShowing) {
            mPopupWindow?.dismiss()
            mPopupWindow = null
        }
    }
}

/*
 * Changes the base dialog's views after the parent creates them. The icon gets a fixed square size
 * and the title text size is set to 18.
 */
package ij

import android.widget.ImageView

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.widgets.KfTextView

class StyledDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    override fun getIconView(): ImageView? {
        val imageView = super.getIconView()
        // If the parent returns no icon, nothing is resized and null is passed through.
        imageView?.let {
            val lp = imageView.layoutParams
            lp.height = R.dimen._150_dp.dimenToPx()
            lp.width = R.dimen._150_dp.dimenToPx()
            // The params object is changed in place and then set again so the view picks up the
            // new size.
            imageView.layoutParams = lp
        }
        return imageView
    }

    override fun getTitleView(): KfTextView? {
        val kfTextView = super.getTitleView()
        kfTextView?.textSize = 18f
        return kfTextView
    }
}

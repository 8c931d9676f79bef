/*
 * Customizes the base HH bottom dialog by resizing its icon to a square of the _150_dp dimension
 * and setting the title text size to 18.
 */
package ralbera

import android.widget.ImageView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.widgets.KfTextView

/**
 * 定制彈窗（自定义titleview大小和iconview大小）
 */
class CustomHhDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo)
    : HHDialogFragment(dialogInfo) {

    override fun getIconView(): ImageView? {
        // If the base class supplies no icon view, null is passed through unchanged.
        return super.getIconView()?.apply {
            val iconLayoutParams = layoutParams
            iconLayoutParams.height = dimenToPx(R.dimen._150_dp)

            iconLayoutParams.width = dimenToPx(R.dimen._150_dp)
            // The params are assigned back so the view picks up the new size.
            layoutParams = iconLayoutParams
        }
    }

    override fun getTitleView(): KfTextView? {
        return super.getTitleView()?.apply {
            textSize = 18f
        }
    }
}

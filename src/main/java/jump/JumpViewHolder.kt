/*
 * View holder base for home-list items backed by a HomeMsg: bindData checks the item type and
 * passes the cast message to the subclass's bindMsg. handleJumpCard and handleJumpButton navigate
 * with their own type code, then record a click.
 */
package jump

import android.view.View

import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeListData
import com.didi.sdk.business.core.home.util.HomeStatistics
import com.didi.sdk.business.core.msg.api.model.HomeMsg

import navigation.HomeMsgNavigator

abstract class JumpViewHolder(itemView: View) : HHHomeListAdapter.BaseViewHolder(itemView) {

    /**
     * Codes passed as the third argument of HomeMsgNavigator.navigate: 1 for the button, 3 for the
     * card.
     */
    private val mJumpButtonType = 1
    private val mJumpBottomType = 2
    private val mJumpCardType = 3

    abstract fun bindMsg(msg: HomeMsg)

    // Only the jump item types carry a HomeMsg; any other type is an error in debug builds
    final override fun bindData(itemData: HomeListData.Item, position: Int) {
        when (itemData.type) {
            3, 20, 5, 6 -> {
                // This cast is unchecked, so a non-HomeMsg payload throws ClassCastException even
                // in release builds.
                val msg = itemData.data as HomeMsg
                bindMsg(msg)
            }

            else -> if (ThemeConfig.get().isDebuggable) {
                // In release builds nothing is thrown and bindMsg is skipped, so the holder keeps
                // its previous content.
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 3 or 6 or 5")
            }
        }
    }

    /**
     * Navigation runs before the click is tracked, and both use the same msg.
     */
    open fun handleJumpCard(msg: HomeMsg) {
        HomeMsgNavigator.navigate(itemView.context, msg, mJumpCardType)
        // track
        HomeStatistics.trackMsgItemClickSimple("home", msg.mStatisticsContent)
    }

    open fun handleJumpButton(msg: HomeMsg) {
        HomeMsgNavigator.navigate(itemView.context, msg, mJumpButtonType)
        // track
        HomeStatistics.trackMsgItemClickSimple("home", msg.mStatisticsContent)
    }
}

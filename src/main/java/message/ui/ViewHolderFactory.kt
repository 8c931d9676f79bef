/*
 * Builds message view holders per view type, reporting message counts through a callback.
 */
package message.ui

import android.view.ViewGroup
import msgcount.MsgCount

interface ViewHolderFactory {

    fun create(parent: ViewGroup, viewType: Int, callBack: Callback): MessageViewHolder?

    interface Callback {
        fun onMsgCount(msgCount: MsgCount)
    }
}

package message.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the message list, made by a [ViewHolderFactory].
 */
abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

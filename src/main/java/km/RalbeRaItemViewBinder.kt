package km

import am.RalbeRaItem
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bm.NoticeItemBinding
import cm.Tracker
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.toast.ToastUtil
import com.didi.sdk.tools.utils.LoginChecker
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder
import ph.DetectListener
import ph.DetectManager

class RalbeRaItemViewBinder constructor(
        val callback: (Int) -> Unit) : ItemViewBinder<RalbeRaItem.Item, RalbeRaItemViewBinder.ViewHolder>() {
    class ViewHolder(val binding: NoticeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: NoticeItemBinding = NoticeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RalbeRaItem.Item) {
        // Runs on every bind, so a row that is recycled and rebound is tracked as shown again.
        Tracker.trackShow(0, item.getCode())
        val binding: NoticeItemBinding = holder.binding
        binding.txTitle.setText(item.getTitle())
        binding.txContent.setText(TextUtil.formatText(item.getContent(),
                ThemeConfig.getInstance().getTextColor()))
        binding.btSetting.setText(item.getButton()?.text)
        binding.btSetting.setOnClickListener(View.OnClickListener { v: View ->
            if (!LoginChecker.isLogin()) {
                // The position is read at click time rather than captured at bind, so it reflects
                // moves made since the row was bound.
                checkAndNotify(holder.getAdapterPosition())
                Tracker.trackClick(
                    0, item.getCode(), item.getButton()?.text ?: "")
            }
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RalbeRaItem.Item, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, item, payloads)
    }


    // Once detection succeeds, a toast is shown and the item position is reported through the callback.
    private fun checkAndNotify(position: Int) {
        val detectManager: DetectManager = DetectManager.getInstance()
        detectManager.addListener(object : DetectListener.Callback {
            override fun onStart(activity: Activity?) {}
            override fun onSuccess(activity: Activity?) {
                ToastUtil.showToast(R.string.hh_state_detection_new_state_detect_message_notify_success)
                // Reports the position taken at click time, even if the list changed before
                // detection finished.
                callback.invoke(position)
            }
        })
    }

}

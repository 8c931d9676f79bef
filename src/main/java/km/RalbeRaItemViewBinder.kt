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


    private var pendingPosition: Int = RecyclerView.NO_POSITION
    private var detectListener: DetectListener.Callback? = null

    // Once detection succeeds, a toast is shown and the item position is reported through the callback.
    // One listener waits at a time; taps before the success only update the position it reports.
    private fun checkAndNotify(position: Int) {
        pendingPosition = position
        if (detectListener != null) return
        val detectManager: DetectManager = DetectManager.getInstance()
        val listener = object : DetectListener.Callback {
            override fun onStart(activity: Activity?) {}
            override fun onSuccess(activity: Activity?) {
                // The manager drops a listener once it succeeds, so the next tap adds a new one.
                detectListener = null
                ToastUtil.showToast(R.string.hh_state_detection_new_state_detect_message_notify_success)
                // Reports the position taken at the latest click, even if the list changed before
                // detection finished.
                callback.invoke(pendingPosition)
            }
        }
        detectListener = listener
        detectManager.addListener(listener)
    }

}

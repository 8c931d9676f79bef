/*
 * Shows verification channels as a RecyclerView list with a single choice, tracked as a list index
 * in selectedPosition, which is NO_POSITION when nothing is chosen. setChannels copies the given
 * list, resets the choice and re-selects by channel id. bind draws each row's name, its
 * Glide-loaded icon and a checked or unchecked box based on selectedPosition. A row click moves
 * the choice, redraws every row and reports the position and id to the listener.
 */
package com.kf.universal.auth.feature.verify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.pay.onecar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * EN: Channel data source and single-choice selector.
 * CN: 渠道数据源与选择器。
 */
public class VerifyChannelListAdapter extends RecyclerView.Adapter {
    /**
     * Callback when the user clicks a channel item view.
     */
    public interface OnChannelSelectListener {

        /**
         * Notify the value of channel list selector position change.
         * @param position channel position
         * @param channel id of the selected channel
         */
        void onChannelSelected(int position, int channel);
    }

    public OnChannelSelectListener listener;
    public List<VerifyBean.ChannelBean> channels;
    /**
     * Index into channels of the chosen row, or NO_POSITION; only setChannels, clearSelection,
     * selectByChannelId and row clicks change it.
     */
    public int selectedPosition;
    public RequestManager requestManager;

    public VerifyChannelListAdapter(Context context) {
        channels = new ArrayList<>();
        selectedPosition = RecyclerView.NO_POSITION;
        // One Glide request manager tied to the constructor's context serves every icon load in
        // bind.
        requestManager = Glide.with(context);
    }

    /**
     * @param channelList the channels to show
     * @param channel the channel id to select
     */
    public void setChannels(List<VerifyBean.ChannelBean> channelList, int channel) {
        // A null list keeps the old channels and selection and skips the redraw.
        if (channelList == null) {
            return;
        }
        channels.clear();
        channels.addAll(channelList);
        // If no channel has this id, nothing is selected.
        selectedPosition = RecyclerView.NO_POSITION;
        // selectByChannelId only writes selectedPosition on a match, so the reset above is what
        // leaves nothing selected otherwise.
        selectByChannelId(channel);
        notifyDataSetChanged();
    }

    /**
     * Return the selected channel id.
     * @return the selected channel id, or 0 if nothing is selected
     */
    public int getSelectedChannelId() {
        // Counts indexes while walking the list; with NO_POSITION (-1) or an index past the end no
        // row matches and 0 is returned. Example: ids [3, 7] with selectedPosition 1 return 7.
        int index = 0;
        for (VerifyBean.ChannelBean channel : channels) {
            if (index == selectedPosition) {
                return channel.channelID;
            }
            index++;
        }
        return 0;
    }

    /**
     * Clear the user's current selected state
     */
    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * On duplicate ids the first match wins. With no match the previous selection stays, and no
     * redraw is requested, so callers must notify themselves.
     */
    public final void selectByChannelId(int channel) {
        int index = 0;
        for (VerifyBean.ChannelBean channelBean : channels) {
            if (channelBean.channelID == channel) {
                selectedPosition = index;
                break;
            }
            index++;
        }
    }

    public void setOnChannelSelectListener(OnChannelSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.auth_verify_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            h.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iconView;
        public TextView nameView;
        public ImageView checkboxView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            checkboxView = itemView.findViewById(R.id.iv_checkbox);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            VerifyBean.ChannelBean channelBean = channels.get(position);
            nameView.setText(channelBean.channelName);
            requestManager.load(channelBean.icon).into(iconView);
            checkboxView.setImageResource(position == selectedPosition
                    ? R.drawable.auth_btn_check_select : R.drawable.auth_btn_check_unselect);
        }

        @Override
        public void onClick(View v) {
            // Clicking the row that is already chosen does nothing, so the listener is not called
            // twice for one choice.
            if (selectedPosition == getAdapterPosition()) {
                return;
            }
            selectedPosition = getAdapterPosition();
            // A full redraw is needed so the previously checked row also shows as unchecked.
            notifyDataSetChanged();
            if (listener != null) {
                // The id is read back through getSelectedChannelId from the new position.
                listener.onChannelSelected(selectedPosition, getSelectedChannelId());
            }
        }
    }
}

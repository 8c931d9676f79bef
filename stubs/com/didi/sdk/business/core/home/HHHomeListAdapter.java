// Stand-in for the vendor home SDK's home list adapter: its row holders, each bound to one list
// item.
package com.didi.sdk.business.core.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.api.HomeListData;

public class HHHomeListAdapter {

    public abstract static class HomeHolder extends RecyclerView.ViewHolder {
        public HomeHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class BaseViewHolder extends HomeHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(HomeListData.Item itemData, int position);
    }
}

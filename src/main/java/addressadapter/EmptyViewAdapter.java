/*
 * ListView adapter over EmptyViewItem entries that picks a layout from each item's emptyViewType.
 * Type 1 inflates a fixed start row, and type 3 inflates a row showing an RpcPoiBaseInfo's display
 * name and address. Any other type gets a tip row. Views are recycled through a ViewHolder stored
 * as the view tag, and only type 3 binds data.
 */
package addressadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sdk.address.R;
import com.sdk.address.fastframe.CollectionUtils;
import com.sdk.address.widget.EmptyViewItem;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.ArrayList;

public class EmptyViewAdapter extends BaseAdapter{

    public ArrayList<EmptyViewItem> items;

    public EmptyViewAdapter(ArrayList<EmptyViewItem> items){
        this.items = items;
    }


    @Override
    public int getCount() {
        return CollectionUtils.size(items);
    }

    @Override
    public EmptyViewItem getItem(int position) {
        if(!CollectionUtils.isEmpty(items)){
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Declares four types so the ListView keeps separate recycle pools; every returned type
        // must lie in 0..3.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        EmptyViewItem item = getItem(position);
        // A missing item reports type 2, so it shares the recycle pool of the default tip layout.
        return item != null ? item.emptyViewType : 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context ctx = parent.getContext();
        EmptyViewItem item = getItem(position);
        // With no item, the recycled view is returned unchanged, and it may be null.
        if(item == null){
            return convertView;
        }
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            switch (item.emptyViewType){
                case 1:
                    //最近访问
                    convertView = LayoutInflater.from(ctx).inflate(R.layout.poi_one_address_empty_view_item_start, parent, false);

                    break;
                case 3:

                    convertView = LayoutInflater.from(ctx).inflate(R.layout.poi_one_address_empty_view_item, parent, false);
                    holder.titleView = (TextView) convertView.findViewById(R.id.text_title);
                    holder.contentView = (TextView) convertView.findViewById(R.id.text_content);
                    break;
                default:

                    convertView = LayoutInflater.from(ctx).inflate(R.layout.poi_one_address_empty_view_item_tip, parent, false);
                    break;
            }
            // The holder is tagged for every layout, but its fields are set only for type 3, the
            // only branch that reads them.
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder)convertView.getTag();
        }
        switch (item.emptyViewType){
            case 1:
                break;
            case 3:
                // The cast assumes type-3 items carry an RpcPoiBaseInfo. A null address clears
                // both texts so a recycled row does not show stale data.
                RpcPoiBaseInfo info = (RpcPoiBaseInfo)item.address;
                if(info != null){
                    holder.titleView.setText(info.displayname);
                    holder.contentView.setText(info.address);
                } else {
                    holder.titleView.setText(null);
                    holder.contentView.setText(null);
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView titleView = null;
        public TextView contentView = null;
    }
}

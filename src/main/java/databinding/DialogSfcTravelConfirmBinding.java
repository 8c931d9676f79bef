/*
 * Wraps the inflated confirm dialog layout and looks up its views once. The title bar and bottom
 * bar views are grouped into nested holders, each of which searches only inside its own container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;

/**
 * View binding of dialog_sfc_travel_confirm: the title bar, the car list, the seat title and grid,
 * and the bottom bar with the confirm button.
 */
public final class DialogSfcTravelConfirmBinding {
    private final View root;
    public final LayoutTitle layoutTitle;
    public final TextView tvSeatTitle;
    public final RecyclerView rvCarList;
    public final RecyclerView rvSeatList;
    public final LayoutBottom layoutBottom;

    private DialogSfcTravelConfirmBinding(View root) {
        this.root = root;
        // The title and bottom holders search inside their container view, so their ids are
        // resolved within that subtree only. A missing id leaves the field null, as findViewById
        // does.
        layoutTitle = new LayoutTitle(root.findViewById(R.id.layout_title));
        tvSeatTitle = root.findViewById(R.id.tv_seat_title);
        rvCarList = root.findViewById(R.id.rv_car_list);
        rvSeatList = root.findViewById(R.id.rv_seat_list);
        layoutBottom = new LayoutBottom(root.findViewById(R.id.layout_bottom));
    }

    public View getRoot() {
        return root;
    }

    public static DialogSfcTravelConfirmBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_* attributes are not applied until the
        // view is placed in a container; the view is not attached anywhere.
        return new DialogSfcTravelConfirmBinding(inflater.inflate(R.layout.dialog_sfc_travel_confirm, null, false));
    }

    /** The title bar: title and close button. */
    public static final class LayoutTitle {
        public final View root;
        public final TextView tvTitle;
        public final ImageView ivClose;

        LayoutTitle(View root) {
            this.root = root;
            tvTitle = root.findViewById(R.id.tv_title);
            ivClose = root.findViewById(R.id.iv_close);
        }
    }

    /** The bottom bar: the confirm button. */
    public static final class LayoutBottom {
        public final View root;
        public final TextView tvConfirm;

        LayoutBottom(View root) {
            this.root = root;
            tvConfirm = root.findViewById(R.id.tv_confirm);
        }
    }
}

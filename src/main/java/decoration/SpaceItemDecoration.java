package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a linear list: orientation 0 (horizontal) puts it left of every item
 * but the first, 1 (vertical) above every item but the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;
    public final int space;

    public SpaceItemDecoration(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1, a removed child) both get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        // Any orientation other than HORIZONTAL (0) gets top spacing.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}

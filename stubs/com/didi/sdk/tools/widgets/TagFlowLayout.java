// Stand-in for the vendor tools SDK's tag row: one text view per tag, in a row.
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class TagFlowLayout extends LinearLayout {
    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the shown tags; each shows its text. */
    public void setTags(List<?> tags) {
        removeAllViews();
        for (Object tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(String.valueOf(tag));
            addView(view);
        }
    }
}

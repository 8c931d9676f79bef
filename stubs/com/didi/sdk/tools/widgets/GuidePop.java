// Stand-in for the vendor tools SDK's guide bubble: a popup with a text (and a close mark) shown
// by an anchor view.
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GuidePop {
    private final PopupWindow window;
    private final int gravity;
    private final int offset;

    private GuidePop(PopupWindow window, int gravity, int offset) {
        this.window = window;
        this.gravity = gravity;
        this.offset = offset;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    /** Shows the bubble below the anchor, moved by (x, y); screenX is the anchor's x on screen. */
    public void show(View anchor, int x, int y, int screenX) {
        window.showAsDropDown(anchor, x + offset, y, gravity);
    }

    public static class Builder {
        private String text;
        private boolean showClose;
        private int width;
        private boolean cancelOnTouchOutside;
        private int gravity;
        private int offset;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public GuidePop build(Context context) {
            TextView content = new TextView(context);
            content.setText(showClose ? text + "  \u00d7" : text);
            PopupWindow window = new PopupWindow(content, width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setOutsideTouchable(cancelOnTouchOutside);
            window.setFocusable(cancelOnTouchOutside);
            if (showClose) {
                content.setOnClickListener(v -> window.dismiss());
            }
            return new GuidePop(window, gravity, offset);
        }
    }
}

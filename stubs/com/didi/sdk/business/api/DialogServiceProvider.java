// Stand-in for the vendor business SDK's dialog description: title, message and buttons.
package com.didi.sdk.business.api;

import java.util.ArrayList;
import java.util.List;

public interface DialogServiceProvider {
    interface OnButtonClickListener {
        void onButtonClick(int id, int schemeId, String schemeCode);
    }

    class DialogInfo {
        public String title;
        public String message;
        public final List<DialogButtonInfo> buttons = new ArrayList<>();

        public static class DialogInfoBuilder {
            private final DialogInfo info = new DialogInfo();

            public DialogInfoBuilder title(String title) {
                info.title = title;
                return this;
            }

            public DialogInfoBuilder message(String message) {
                info.message = message;
                return this;
            }

            public DialogInfoBuilder addButton(DialogButtonInfo button) {
                info.buttons.add(button);
                return this;
            }

            public DialogInfo build() {
                return info;
            }
        }

        public static class DialogButtonInfo {
            public int type;
            public boolean emphasized;
            public String text;

            public static class DialogButtonInfoBuilder {
                private final DialogButtonInfo button = new DialogButtonInfo();

                public DialogButtonInfoBuilder type(int type) {
                    button.type = type;
                    return this;
                }

                public DialogButtonInfoBuilder emphasized(boolean emphasized) {
                    button.emphasized = emphasized;
                    return this;
                }

                public DialogButtonInfoBuilder text(String text) {
                    button.text = text;
                    return this;
                }

                public DialogButtonInfo build() {
                    return button;
                }
            }
        }
    }
}

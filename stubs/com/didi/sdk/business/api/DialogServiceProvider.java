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
        public TrackEvent pageShowEvent;

        /** A tracking event (id and parameters) sent when the dialog shows. */
        public static class TrackEvent {
            public final String eventId;
            public final java.util.Map<String, Object> params;

            public TrackEvent(String eventId, java.util.Map<String, Object> params) {
                this.eventId = eventId;
                this.params = params;
            }
        }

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

            public DialogInfoBuilder setTitle(String title) {
                return title(title);
            }

            public DialogInfoBuilder setMessage(String message) {
                return message(message);
            }

            public DialogInfoBuilder setButton(DialogButtonInfo button) {
                return addButton(button);
            }

            public DialogInfoBuilder content(String content) {
                return message(content);
            }

            public DialogInfoBuilder pageShowEvent(TrackEvent event) {
                info.pageShowEvent = event;
                return this;
            }
        }

        public static class DialogButtonInfo {
            public int type;
            public boolean emphasized;
            public String text;
            public String url;
            public String clickEvent;
            public boolean cancelable;
            public int style;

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

                public DialogButtonInfoBuilder setText(String text) {
                    return text(text);
                }

                public DialogButtonInfoBuilder setCancelable(boolean cancelable) {
                    button.cancelable = cancelable;
                    return this;
                }

                public DialogButtonInfoBuilder setStyle(int style) {
                    button.style = style;
                    return this;
                }

                public DialogButtonInfoBuilder style(int style) {
                    return setStyle(style);
                }

                public DialogButtonInfoBuilder highlight(boolean highlight) {
                    return emphasized(highlight);
                }
            }
        }
    }

    interface Callback<T> {
        void onSuccess(String dialogOrderId, T response, String key);

        void onFailure(String dialogOrderId, T response, String key);
    }

    /** A callback whose hooks do nothing unless overridden. */
    abstract class SimpleCallback<T> implements Callback<T> {
        @Override
        public void onSuccess(String dialogOrderId, T response, String key) {
        }

        @Override
        public void onFailure(String dialogOrderId, T response, String key) {
        }
    }

    interface ButtonClickListener {
        void onButtonClick(int buttonType, int schemeType, String key);
    }

    /** A dialog on screen that its owner shows, times out and dismisses. */
    interface DialogHandler {
        android.app.Dialog show();

        android.app.Dialog show(long timeout);

        android.app.Dialog show(String msg);

        void dismiss();

        boolean isShowing();

        android.app.Dialog getInstance();
    }
}

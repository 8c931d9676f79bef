/*
 * Default WidgetFactory: it builds a DialogView directly and passes on whether the window behind
 * is dimmed.
 */
package widgets;

import android.content.Context;

/**
 * Builds the plain loading dialog.
 */
public class DefaultWidgetFactory implements WidgetFactory {

    @Override
    public DialogView create(Context context, boolean dimEnable) {
        return new DialogView(context, dimEnable);
    }
}

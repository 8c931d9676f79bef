package assistant;

import android.content.Context;

/**
 * Helper of an assistant page, bound to the application context.
 */
public class AssistantHelper {
    public final Context context;

    public AssistantHelper(Context context) {
        // The application context keeps the helper from holding on to the page's activity.
        this.context = context.getApplicationContext();
    }
}

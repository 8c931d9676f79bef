/*
 * Contract for processing an Intent with a Context and returning a boolean.
 */
package iq;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    boolean handleIntent(Intent intent, Context context);
}

/*
 * Exposes a guide dialog and id, and receives pause, resume, destroy and release calls.
 */
package safety.guide;

import com.didi.safety.onesdk.business.GuideDialog;

public interface GuideHost {

    GuideDialog getGuideDialog();

    String getGuideId();

    void onPause();

    void onResume();

    void onDestroy();

    void onRelease();
}

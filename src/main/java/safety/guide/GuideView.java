/*
 * Supplies a layout resource and style id, accepts view colors, and handles configuration changes.
 */
package safety.guide;

import android.content.res.Configuration;

import androidx.annotation.LayoutRes;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

public interface GuideView {

    @LayoutRes
    int getLayout();

    int getStyleId();

    void setViewColor(GuideResponseResult.ViewColor viewColor);

    void onConfigurationChanged(Configuration newConfig);
}

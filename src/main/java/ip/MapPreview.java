/*
 * Contract for a map preview: bind a DebugLog display, resume, pause, expose its View and apply a
 * Matrix.
 */
package ip;

import android.graphics.Matrix;
import android.view.View;

import hp.DebugLog;

public interface MapPreview {
    void setPreviewDisplay(DebugLog surfaceRenderer);

    void onResume();

    void onPause();

    View getView();

    void setTransform(Matrix matrix);
}

// Stand-in for the vendor hybrid engine's white-screen check: draws the page and, when every
// pixel has one colour, reports a white screen with the scene and URL.
package com.didi.onehybrid.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

import web.view.HybridWebView;

public class WhiteCheckUtil {
    public static final String EVENT_WHITE_SCREEN = "tech_fusion_white_screen";

    public enum CheckScene {
        ON_PROGRESS_CHANGED
    }

    /** True when the page was found blank. */
    public boolean checkWhiteScreen(HybridWebView webView, CheckScene scene, String url, FusionRuntimeInfo info) {
        View view = webView.getView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int first = bitmap.getPixel(0, 0);
        for (int x = 0; x < bitmap.getWidth(); x += 4) {
            for (int y = 0; y < bitmap.getHeight(); y += 4) {
                if (bitmap.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("scene", scene.name());
        attrs.put("url", url);
        Omega.trackEvent(EVENT_WHITE_SCREEN, attrs);
        return true;
    }
}

// Stand-in for the vendor map SDK's route-avoid icon bitmap loader (scrambled name kept): a plain
// square icon of ICON_WIDTH x ICON_HEIGHT, its colour telling icon type and day/night apart.
package com.didi.map.base.bubble.outroute;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.didi.map.base.bubble.Bubble;
import com.didi.map.base.bubble.BubbleManager;

public class fifteengovbbsqe_2 implements BubbleManager.BitmapLoader {
    public static final int ICON_WIDTH = 48;
    public static final int ICON_HEIGHT = 48;

    public final Context context;

    public fifteengovbbsqe_2(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap load(Bubble.ResourcePath path) {
        int type = path instanceof fifteenmqlhkav_2 ? ((fifteenmqlhkav_2) path).iconType : 0;
        boolean night = path instanceof fifteenmqlhkav_2 && ((fifteenmqlhkav_2) path).night;
        Bitmap bitmap = Bitmap.createBitmap(ICON_WIDTH, ICON_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.HSVToColor(new float[]{type * 30f % 360f, 0.8f, night ? 0.5f : 1f}));
        return bitmap;
    }
}

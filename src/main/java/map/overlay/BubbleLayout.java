/*
 * Describes a box drawn on a map: its size from a Context and its anchor point and offset in
 * screen coordinates from a MapView.
 */
package map.overlay;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.didi.map.outer.map.MapView;

public interface BubbleLayout {

    /**
     * 布局的宽度
     */
    float getWidth(Context context);

    /**
     * 布局的高度
     */
    float getHeight(Context context);

    /**
     * 布局的X轴坐标
     */
    double getAnchorX(@NonNull MapView view);

    /**
     * 布局的Y轴坐标
     */
    double getAnchorY(@NonNull MapView view);


    PointF getOffset();
}

/*
 * Holds one set of animation settings: enter and exit interpolators, a stretch factor, colors, a
 * radius, a stroke thickness, a line count, a height and a start point. Every field is final and
 * is set once in the constructor.
 */
package app.animation;

import android.view.animation.Interpolator;

public class AnimationParams {

    //进场动画插值器
    public final Interpolator enterInterpolator;
    //退场动画插值器
    public final Interpolator exitInterpolator;
    //拉伸倍数
    public final float stretch;
    //颜色资源
    public final int[] colors;
    public final float radius;
    //画笔宽度
    public final float thickness;
    public final int lineCount;
    public final int height;

    public final int startY;
    public final int startX;

    /**
     * The constructor takes startX before startY, although the fields are declared with startY
     * first, so callers pass x and then y.
     */
    public AnimationParams(Interpolator enterInterpolator, Interpolator exitInterpolator,
                           float stretch, int[] colors,
                           float radius, float thickness, int lineCount, int height,
                           int startX, int startY) {
        this.enterInterpolator = enterInterpolator;
        this.exitInterpolator = exitInterpolator;
        this.stretch = stretch;
        // The array reference is stored as given, so the caller's later changes to its elements
        // also show up here.
        this.colors = colors;
        this.radius = radius;
        this.thickness = thickness;
        this.lineCount = lineCount;
        this.height = height;
        this.startX = startX;
        this.startY = startY;
    }


}

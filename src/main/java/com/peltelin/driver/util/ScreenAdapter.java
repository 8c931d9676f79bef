/*
 * Scales views, dimensions and text to the current screen from a 1080×1800 design layout, and
 * holds the screen metrics that this scaling uses. The static block runs initScale, initDensity
 * and initRotation once, when the class loads, and stores the results in the static fields that
 * every scaling helper reads. The helpers change each view's LayoutParams, padding, margins or
 * text size in place and multiply whatever is already set, so calling one twice on the same view
 * applies the factor twice. The tree methods walk ViewGroup children recursively, and a view
 * tagged "strict_mode" switches its whole subtree to textScale.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.peltelin.driver.app.HHDriverApplication;

/**
 * 屏幕适配工具
 * 提供屏幕尺寸获取、缩放计算和View适配功能
 */
public final class ScreenAdapter {

    public static final String TAG = "fifteenbnsqrfqmo";

    /** 设计稿基准宽度（像素） */
    public static final int DESIGN_WIDTH = 1080;
    /** 设计稿基准高度（像素），竖屏时使用 */
    public static final int DESIGN_HEIGHT = 1800;
    /** 四舍五入偏移量 */
    public static final float ROUNDING_OFFSET = 0.5f;

    /** 水平方向缩放比例 */
    public static float horizontalScale;
    /** 垂直方向缩放比例 */
    public static float verticalScale;
    /** 字体缩放比例 */
    public static float textScale;
    /** 屏幕密度 */
    public static float density = 1.0f;
    /** 状态栏高度缓存 */
    public static int statusBarHeight = 0;
    /** 屏幕旋转方向缓存 */
    public static int rotation;

    /** 严格模式标记 */
    public static final String STRICT_MODE_TAG = "strict_mode";

    static {
        // initScale runs first and reads the application instance, so
        // HHDriverApplication.getInstance() must already return a live application when this class
        // is first touched. If the display reports a zero size, the three scale fields keep their
        // default of 0.0f.
        initScale();
        initDensity();
        initRotation();
    }

    /**
     * 初始化缩放比例
     */
    public static void initScale() {
        // Because the width and height are read on each call, calling initScale again after a
        // configuration change recomputes the scales. Nothing in this class triggers that call.
        int screenWidth = getScreenWidth();
        int screenHeight = getScreenHeight();
        if (screenWidth == 0 || screenHeight == 0) {
            return;
        }
        // Portrait compares against 1080 wide by 1800 high, and landscape swaps the design axes.
        // For example, a 2340×1080 landscape screen gives 2340/1800 = 1.3 horizontally and
        // 1080/1080 = 1.0 vertically.
        boolean portrait = screenWidth <= screenHeight;
        int baseWidth = portrait ? DESIGN_WIDTH : DESIGN_HEIGHT;
        int baseHeight = portrait ? DESIGN_HEIGHT : DESIGN_WIDTH;
        horizontalScale = screenWidth / (float) baseWidth;
        verticalScale = screenHeight / (float) baseHeight;
        boolean adaptToNotch = false;
        // The threshold 1.6666666 is the design ratio 1800/1080, so screens taller than the design
        // take the width factor for text. For example, 720×1280 has a ratio of 1.78 ≥ 1.667, so
        // textScale = 720/1080 = 0.667 rather than 1280/1800 = 0.711. Landscape ratios are below
        // 1, so landscape always takes verticalScale.
        if (screenHeight / (float) screenWidth >= 1.6666666f) {
            adaptToNotch = true;
        }
        textScale = adaptToNotch ? horizontalScale : verticalScale;
    }

    /**
     * 初始化屏幕密度
     */
    public static void initDensity() {
        DisplayMetrics displayMetrics = HHDriverApplication.getInstance().getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
        density = displayMetrics.density;
    }

    /**
     * 初始化屏幕旋转方向
     */
    public static void initRotation() {
        // "window" is the value of Context.WINDOW_SERVICE. The rotation is captured only here, so
        // getRotation returns the value from class load until initRotation is called again.
        WindowManager windowManager = (WindowManager) HHDriverApplication.getInstance()
                .getSystemService("window");
        rotation = windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * 获取屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        DisplayMetrics displayMetrics = HHDriverApplication.getInstance().getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            return 0;
        }
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度（像素）
     */
    public static int getScreenHeight() {
        DisplayMetrics displayMetrics = HHDriverApplication.getInstance().getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            return 0;
        }
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕尺寸信息
     */
    public static String getScreenSize() {
        return getScreenWidth() + "*" + getScreenHeight();
    }

    /**
     * 获取字体缩放比例
     */
    public static float getTextScale() {
        return textScale;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        // Zero doubles as "not yet resolved", so when the platform dimen is missing the lookup is
        // repeated on every call and still returns 0.
        if (statusBarHeight != 0) {
            return statusBarHeight;
        }
        int resourceId = HHDriverApplication.getInstance().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = HHDriverApplication.getInstance().getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 根据字体缩放比例调整尺寸值
     */
    public static int scaleByTextScale(int value) {
        // The result is truncated toward zero. For example, 15 × 0.667 = 10.005 becomes 10.
        return (int) (value * textScale);
    }

    /**
     * 缩放View的padding
     */
    public static boolean scalePadding(View view, float scaleX, float scaleY) {
        if (view == null) {
            return false;
        }
        // Each side is multiplied by its axis factor and truncated. For example, a left padding of
        // 30 at a scaleX of 0.667 becomes 20, and repeated calls compound.
        view.setPadding(
                (int) (view.getPaddingLeft() * scaleX),
                (int) (view.getPaddingTop() * scaleY),
                (int) (view.getPaddingRight() * scaleX),
                (int) (view.getPaddingBottom() * scaleY)
        );
        return true;
    }

    /**
     * 使用默认缩放比例缩放padding
     */
    public static boolean applyPaddingScale(View view) {
        return scalePadding(view, horizontalScale, verticalScale);
    }

    /**
     * 缩放View的宽高
     */
    public static boolean scaleLayoutSize(View view, float scaleX, float scaleY) {
        if (view == null) {
            return false;
        }
        // When the view has no LayoutParams nothing changes, yet the method still returns true for
        // a non-null view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int width = params.width;
            int height = params.height;
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are symbolic sizes, not pixels, so they are
            // left as they are instead of being multiplied into meaningless negatives.
            if (width != ViewGroup.LayoutParams.MATCH_PARENT && width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                int newWidth = (int) (width * scaleX);
                // A scaled size of 0 or 1 is discarded and the original is kept. This stops a very
                // small scale from collapsing a fixed-size view.
                if (newWidth > 1) {
                    params.width = newWidth;
                }
            }
            if (height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                int newHeight = (int) (height * scaleY);
                if (newHeight > 1) {
                    params.height = newHeight;
                }
            }
            // Setting the params back on the view requests a new layout, so the changed sizes take
            // effect.
            view.setLayoutParams(params);
        }
        return true;
    }

    /**
     * 缩放View的margin
     */
    public static void scaleMargins(View view, float scaleX, float scaleY) {
        ViewGroup.MarginLayoutParams params;
        try {
            // Views whose parent supplies plain LayoutParams without margins throw
            // ClassCastException here. That case is treated as "nothing to scale" and the view is
            // left unchanged.
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (params == null) {
                return;
            }
        } catch (ClassCastException e) {
            return;
        }
        params.setMargins(
                (int) (params.leftMargin * scaleX),
                (int) (params.topMargin * scaleY),
                (int) (params.rightMargin * scaleX),
                (int) (params.bottomMargin * scaleY)
        );
        view.setLayoutParams(params);
    }

    /**
     * 使用默认缩放比例缩放margin
     */
    public static void scaleMarginsDefault(View view) {
        scaleMargins(view, horizontalScale, verticalScale);
    }

    /**
     * 缩放TextView的字体大小
     */
    public static boolean scaleTextSize(TextView textView) {
        if (textView == null) {
            return false;
        }
        // getTextSize returns pixels, so the size is written back in COMPLEX_UNIT_PX to avoid
        // applying the density a second time. Each call multiplies the current size by textScale
        // again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * textScale);
        return true;
    }

    /**
     * 完整缩放View（尺寸+padding+margin+文字大小）
     */
    public static boolean scaleView(View view, float scaleX, float scaleY) {
        if (view == null) {
            return false;
        }
        scaleLayoutSize(view, scaleX, scaleY);
        scalePadding(view, scaleX, scaleY);
        scaleMargins(view, scaleX, scaleY);
        if (view instanceof TextView) {
            scaleTextSize((TextView) view);
        }
        return true;
    }

    /**
     * 使用默认比例缩放View的尺寸、padding、margin和文字
     */
    public static boolean scaleViewAll(View view, float scaleX, float scaleY) {
        if (view == null) {
            return false;
        }
        scaleLayoutSize(view, scaleX, scaleY);
        applyPaddingScale(view);
        scaleMarginsDefault(view);
        if (view instanceof TextView) {
            scaleTextSize((TextView) view);
        }
        return true;
    }

    /**
     * 使用水平和垂直缩放比例缩放View
     */
    public static boolean applyScale(View view) {
        return scaleViewAll(view, horizontalScale, verticalScale);
    }

    /**
     * 使用水平缩放比例和textScale缩放View
     */
    public static boolean applyScaleWithTextScale(View view) {
        // The layout height is multiplied by textScale instead of verticalScale, so on tall
        // screens the height follows the width factor.
        return scaleViewAll(view, horizontalScale, textScale);
    }

    /**
     * 宽高均使用水平缩放比例缩放View
     */
    public static boolean applyHorizontalScale(View view) {
        return scaleViewAll(view, horizontalScale, horizontalScale);
    }

    /**
     * 使用水平和垂直缩放比例递归缩放View树
     */
    public static boolean applyScaleRecursive(View view) {
        return scaleTree(view, horizontalScale, verticalScale);
    }

    /**
     * 使用垂直缩放比例递归缩放View树
     */
    public static boolean applyVerticalScaleRecursive(View view) {
        return scaleTree(view, verticalScale, verticalScale);
    }

    /**
     * 使用textScale递归缩放View树
     */
    public static boolean applyTextScaleRecursive(View view) {
        return scaleTree(view, textScale, textScale);
    }

    /**
     * 递归缩放View树
     * 如果View标记为严格模式，则整棵子树统一使用textScale完整缩放
     */
    public static boolean scaleTree(View view, float scaleX, float scaleY) {
        if (view == null) {
            return false;
        }
        // The tag check happens before any scaling. A tagged view and all of its descendants are
        // then scaled by scaleViewTree with textScale on both axes, and tags deeper in that
        // subtree are not checked again.
        if (hasStrictModeTag(view)) {
            return scaleViewTree(view, textScale, textScale);
        }
        // The parent is scaled before its children, and each child runs through this method, so a
        // strict tag can switch the factors at any depth.
        scaleViewAll(view, scaleX, scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                scaleTree(viewGroup.getChildAt(i), scaleX, scaleY);
            }
        }
        return true;
    }

    /**
     * 检查View是否标记为严格模式
     */
    public static boolean hasStrictModeTag(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return false;
        }
        // The tag is compared through String.valueOf, so any tag object whose toString() yields
        // "strict_mode" counts, not just a String.
        return STRICT_MODE_TAG.equals(String.valueOf(tag));
    }

    /**
     * 递归完整缩放View树
     */
    public static boolean scaleViewTree(View view, float scaleX, float scaleY) {
        if (view == null) {
            return false;
        }
        // Unlike scaleTree, this uses scaleView, which applies scaleX and scaleY to padding and
        // margins too, and it never looks at tags.
        scaleView(view, scaleX, scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                scaleViewTree(viewGroup.getChildAt(i), scaleX, scaleY);
            }
        }
        return true;
    }

    /**
     * 使用textScale递归缩放所有子View（不含自身）
     */
    public static boolean scaleViewRecursive(View view) {
        if (view == null) {
            return false;
        }
        // A non-container has no children to scale, so it is returned untouched and reported as a
        // success. The root view itself is never scaled here.
        if (!(view instanceof ViewGroup)) {
            return true;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child goes through scaleTree, so strict-mode tags are still honoured below the
            // root.
            applyTextScaleRecursive(viewGroup.getChildAt(i));
        }
        return true;
    }

    /**
     * 设计尺寸转运行时像素（基于设计稿宽度）
     */
    public static float getScaledHorizontalDimen(int resId) {
        // getDimension returns the resource already converted to pixels for the device density,
        // and this value is then multiplied by the width factor. It gives the same result as
        // getScaledDimenHorizontal.
        return HHDriverApplication.getInstance().getResources().getDimension(resId) * horizontalScale;
    }

    /**
     * 设计尺寸转运行时像素（基于设计稿高度）
     */
    public static float getScaledVerticalDimen(int resId) {
        return HHDriverApplication.getInstance().getResources().getDimension(resId) * verticalScale;
    }

    /**
     * 获取缩放后的dimen值（使用horizontalScale）
     */
    public static float getScaledDimenHorizontal(int resId) {
        return getScaledDimenText(resId, horizontalScale);
    }

    /**
     * 获取缩放后的dimen值（使用verticalScale）
     */
    public static float getScaledVerticalDimenAlt(int resId) {
        return getScaledDimenText(resId, verticalScale);
    }

    /**
     * 获取缩放后的dimen值（使用textScale）
     */
    public static float getScaledTextDimen(int resId) {
        return getScaledDimenText(resId, textScale);
    }

    /**
     * 获取按指定比例缩放后的dimen值
     */
    public static float getScaledDimenText(int resId, float scale) {
        // Shared by the three named variants above, which differ only in which static factor they
        // pass.
        return getDimen(resId) * scale;
    }

    /**
     * 获取原始dimen资源值
     */
    public static float getDimen(int resId) {
        return HHDriverApplication.getInstance().getResources().getDimension(resId);
    }

    /**
     * 判断点击位置是否在View内部
     */
    public static boolean isTouchInside(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        // getHitRect reports the view's bounds in its parent's coordinates, so the event is
        // expected to carry coordinates in that same parent space.
        view.getHitRect(rect);
        Rect touchRect = new Rect();
        // The touch point becomes a zero-size rectangle. Rect.intersects uses strict comparisons,
        // so a point lying exactly on the left or top edge counts as outside.
        touchRect.left = touchRect.right = (int) event.getX();
        touchRect.top = touchRect.bottom = (int) event.getY();
        return rect.intersects(touchRect.left, touchRect.top, touchRect.right, touchRect.bottom);
    }

    /**
     * 获取屏幕可见区域顶部位置
     */
    public static int getVisibleTop(Activity activity) {
        Rect rect = new Rect();
        // The visible display frame is in screen coordinates, so its top is the first row not
        // covered by system decorations such as the status bar.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * 获取View当前设置的宽度
     */
    public static int getLayoutWidth(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return 0;
        }
        // The raw value is returned, so callers may receive MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2), and 0 means the view has no LayoutParams.
        return params.width;
    }

    /**
     * 获取View当前设置的高度
     */
    public static int getLayoutHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return 0;
        }
        return params.height;
    }

    /**
     * 屏幕是否为横屏
     */
    public static boolean isLandscape() {
        return HHDriverApplication.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 获取字体缩放密度scaledDensity
     */
    public static float getScaledDensity() {
        DisplayMetrics displayMetrics = HHDriverApplication.getInstance().getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            // A factor of 1.0 is returned when no metrics are available, so callers that multiply
            // by the result keep the value unchanged.
            return 1.0f;
        }
        return displayMetrics.scaledDensity;
    }

    /**
     * 将dp转为px
     */
    public static int dipToPx(float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * HHDriverApplication.getInstance().getResources().getDisplayMetrics().density + ROUNDING_OFFSET);
    }

    /**
     * 将px转为dp
     */
    public static int pxToDp(float px) {
        // There is no rounding offset here, so the result is truncated. For example, 28 px at
        // density 2.75 gives 10.18, which becomes 10 dp.
        return (int) (px / HHDriverApplication.getInstance().getResources().getDisplayMetrics().density);
    }

    /**
     * 将sp转为px
     */
    public static int spToPx(float sp) {
        // This uses scaledDensity, so the user's font-size preference is included, with the same
        // +0.5 rounding as dipToPx.
        return (int) (sp * HHDriverApplication.getInstance().getResources().getDisplayMetrics().scaledDensity + ROUNDING_OFFSET);
    }

    /**
     * 设置View的宽高
     */
    public static boolean setSize(View view, int width, int height) {
        // Every view uses its own LayoutParams. A view without them takes its parent's
        // LayoutParams object, which is then set on the view itself. That view must have a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 设置View的高度
     */
    public static boolean setHeight(View view, int height) {
        // The parent fallback works the same way as in setSize. The width already in the params
        // object is left as it is.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.height = height;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 设置View的宽度
     */
    public static boolean setWidth(View view, int width) {
        // The parent fallback works the same way as in setSize. The height already in the params
        // object is left as it is.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = width;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 根据设计稿尺寸设置View宽度（乘horizontalScale）
     */
    public static boolean setDesignedWidth(View view, int resId) {
        // The dimen is read in device pixels and then multiplied by the width factor. Symbolic
        // values are not checked, so a MATCH_PARENT dimen would simply be scaled.
        float designedWidth = HHDriverApplication.getInstance().getResources().getDimension(resId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = (int) (designedWidth * horizontalScale);
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 根据设计稿尺寸设置View高度（乘verticalScale）
     */
    public static boolean setDesignedHeight(View view, int resId) {
        if (view == null) {
            return false;
        }
        float designedHeight = HHDriverApplication.getInstance().getResources().getDimension(resId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        // The height follows verticalScale, unlike setDesignedSize, which uses the width factor
        // for both axes.
        params.height = (int) (designedHeight * verticalScale);
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 根据设计稿尺寸设置View宽高（乘horizontalScale）
     */
    public static boolean setDesignedSize(View view, int widthResId, int heightResId) {
        float designedWidth = HHDriverApplication.getInstance().getResources().getDimension(widthResId);
        float designedHeight = HHDriverApplication.getInstance().getResources().getDimension(heightResId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = ((View) view.getParent()).getLayoutParams();
        }
        if (params == null) {
            return false;
        }
        params.width = (int) (designedWidth * horizontalScale);
        // Height is multiplied by horizontalScale as well, so the designed aspect ratio is kept
        // whatever the screen's height ratio is.
        params.height = (int) (designedHeight * horizontalScale);
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 根据设计稿尺寸设置TextView字体大小（乘horizontalScale）
     */
    public static boolean setDesignedTextSize(TextView textView, int resId) {
        if (textView == null) {
            return false;
        }
        // The size is written in COMPLEX_UNIT_PX because getDimension has already applied the
        // density. The width factor is applied on top, not textScale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                HHDriverApplication.getInstance().getResources().getDimension(resId) * horizontalScale);
        return true;
    }

    /**
     * 设置View的所有padding
     */
    public static boolean setPaddings(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return false;
        }
        view.setPadding(left, top, right, bottom);
        return true;
    }

    /**
     * 设置View左padding
     */
    public static boolean setPaddingLeft(View view, int left) {
        if (view == null) {
            return false;
        }
        // The current values are read back for the other three sides, because setPadding always
        // replaces all four at once.
        view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return true;
    }

    /**
     * 设置View上padding
     */
    public static boolean setPaddingTop(View view, int top) {
        if (view == null) {
            return false;
        }
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return true;
    }

    /**
     * 设置View右padding
     */
    public static boolean setPaddingRight(View view, int right) {
        if (view == null) {
            return false;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
        return true;
    }

    /**
     * 设置View下padding
     */
    public static boolean setPaddingBottom(View view, int bottom) {
        if (view == null) {
            return false;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return true;
    }

    /**
     * 设置View的margin（四方向）
     */
    public static boolean setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params;
        try {
            // Returns false rather than throwing when the parent's LayoutParams carry no margins.
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException e) {
            return false;
        }
        if (params == null) {
            return false;
        }
        params.leftMargin = left;
        params.topMargin = top;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        // Setting the params back on the view requests a layout pass, so the new margins take
        // effect. The margin setters below do the same.
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 设置View左margin
     */
    public static boolean setMarginLeft(View view, int left) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException e) {
            return false;
        }
        if (params == null) {
            return false;
        }
        // Only the left margin changes. The other three keep their current values in the shared
        // params object.
        params.leftMargin = left;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 设置View上margin
     */
    public static boolean setMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException e) {
            return false;
        }
        if (params == null) {
            return false;
        }
        // Only the top margin changes. The other three keep their current values in the shared
        // params object.
        params.topMargin = top;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 设置View右margin
     */
    public static boolean setMarginRight(View view, int right) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException e) {
            return false;
        }
        if (params == null) {
            return false;
        }
        // Only the right margin changes. The other three keep their current values in the shared
        // params object.
        params.rightMargin = right;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 设置View下margin
     */
    public static boolean setMarginBottom(View view, int bottom) {
        ViewGroup.MarginLayoutParams params;
        try {
            params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } catch (ClassCastException e) {
            return false;
        }
        if (params == null) {
            return false;
        }
        // Only the bottom margin changes. The other three keep their current values in the shared
        // params object.
        params.bottomMargin = bottom;
        view.setLayoutParams(params);
        return true;
    }

    /**
     * 获取屏幕旋转方向
     */
    public static int getRotation() {
        // Returns the value cached by initRotation, not a fresh reading from the display.
        return rotation;
    }
}

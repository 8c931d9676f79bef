/*
 * Binds the guide page layout: it looks up the title, content, permission area, read button and
 * card image, routes clicks to the presenter, and applies the texts, colors and preview image that
 * GuideFragment.attachView passes in. The card image gets a right margin computed from the screen
 * and image widths so it sits centered.
 */
package guide;

import utils.ColorUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.security.ocr.R;

import base.BasePageView;
import base.PagePresenter;
import image.ImageLoader;

/**
 * 引导页视图
 */
public class GuideView extends BasePageView implements View.OnClickListener {


    public View permissionLayout; // 权限申请页View的ViewGroup
    public TextView titleView, contentView;
    public Button readButton;
    public ImageView idcardImage;

    @Override
    public int getLayout() {
        return R.layout.jalnovel_eid_activity_layout;
    }

    @Override
    public void init(Activity activity, PagePresenter presenter) {
        super.init(activity, presenter);
        permissionLayout = findView(R.id.ly_permission);
        titleView = (TextView) findView(R.id.tv_title);
        contentView = (TextView) findView(R.id.tv_content);
        // The back and read views both use this view as their listener; onClick tells them apart
        // by id.
        findView(R.id.iv_back).setOnClickListener(this);
        readButton = (Button) findView(R.id.tv_read_idcard);
        readButton.setOnClickListener(this);
        readButton.setVisibility(View.VISIBLE);
        idcardImage = (ImageView) findView(R.id.iv_idcard);
        idcardImage.setVisibility(View.VISIBLE);
        // Margin example: screenWidth 1080 and idcardWidth 600 give (1080 - 600) / 2 = 240; adding
        // 0.5 before the int cast rounds, so 240.6 becomes 241 instead of 240.
        try {
            screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            idcardWidth = activity.getResources().getDimension(R.dimen.eid_idcard_width);
            // 身份证图片水平居中
            rightMargin = (screenWidth - idcardWidth) / 2;
            // The cast requires the image's parent to be a FrameLayout; any Throwable in this
            // block is swallowed, leaving the layout's own margin.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) idcardImage.getLayoutParams();
            layoutParams.rightMargin = (int) (rightMargin + 0.5f);
            idcardImage.setLayoutParams(layoutParams);
        } catch (Throwable tr) {
        }
    }

    /**
     * Filled by init; they stay 0 if the block there fails before assigning them.
     */
    public float screenWidth;
    public float idcardWidth;
    public float rightMargin;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on other views are ignored.
        if (R.id.tv_read_idcard == id) {
            // 读取身份证
            presenter.onReadCard();
        } else if (R.id.iv_back == id) {
            // 取消
            presenter.onBackClick();
        }
    }


    @Override
    public void setViewColor(GuideResponseResult.ViewColor viewColor) {
        // The button background is a gradient from gradientStartColor to gradientEndColor.
        readButton.setBackground(ColorUtils.gradientDrawable(viewColor.gradientStartColor, viewColor.gradientEndColor));
    }


    public void setPermissionVisible(boolean show) {
        // Uses GONE rather than INVISIBLE, so the hidden area takes no space.
        permissionLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置文档图片URL.
     *
     * @param url 图片地址.
     */
    @Override
    public void setPreviewUrl(String url) {
        // Loads the URL into idcardImage through an ImageLoader tied to this activity.
        ImageLoader.with(activity).load(url)
                .into(idcardImage);
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title falls back to the default page title string.
        titleView.setText(TextUtils.isEmpty(title) ? activity.getResources()
                .getString(R.string.safety_jalnovel_eid_default_page_title) : title);
    }

    @Override
    public void setContent(String content) {
        // A null or empty content falls back to the please-prepare-ID-card string resource.
        contentView.setText(TextUtils.isEmpty(content) ? activity.getResources()
                .getString(R.string.safety_jalnovel_eid_please_prepare_idcard) : content);
    }


}

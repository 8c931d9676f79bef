package base;

import android.app.Activity;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

/**
 * The view half of a safety SDK page: it shows what its presenter tells it.
 */
public interface PageView {

    int getLayout();

    void init(Activity activity, PagePresenter presenter);

    void setViewColor(GuideResponseResult.ViewColor viewColor);

    void setPreviewUrl(String url);

    void setTitle(String title);

    void setContent(String content);

    boolean isPageVisible();
}

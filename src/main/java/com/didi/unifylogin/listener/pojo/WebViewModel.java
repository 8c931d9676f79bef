/*
 * Carries a url, a title and the Activity they belong to.
 */
package com.didi.unifylogin.listener.pojo;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * webView model
 */
public class WebViewModel {



    /**
     * Held weakly so this model does not keep the Activity alive.
     */
    public WeakReference<Activity> activityRef;


    /**
     * 想要加载的 url 地址
     */
    public String url;

    /**
     * 想要设置的title
     */
    public String title;


    public void setActivity(Activity activity){
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns null once the Activity is collected. If setActivity never ran, activityRef is null
     * and this throws NullPointerException.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

}

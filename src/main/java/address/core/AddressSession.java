/*
 * Process-wide singleton that passes text, views, a city listener and a DiskCacheManager between
 * pages, guarded by an integer session id. A user calls claim to take the session, and this works
 * only while the session is free (-1). Getters that take a sessionId return null unless the id
 * matches the owner. release clears the fields and frees the session, but only for the owner. The
 * setters and getView do no id check.
 */
package address.core;

import android.view.View;

import java.lang.ref.WeakReference;

import addressbase.DiskCacheManager;

/**
 * 用于index和子崭露头角信息的暂存和传递
 */

public class AddressSession {
    /**
     * -1 means unclaimed; both claim and release rely on this value.
     */
    public int sessionId = -1;                          //标示位，用于标示谁在使用，给使用者赋予一个值
    public String addressText = null;                         //输入框的text
    public View contentView = null;                          //待添加的view,例如主界面搜索结果
    public CityListener cityListener = null;                        //城市切换的回调
    public View footerView = null;//footerview 用于isearch

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Held weakly, so getView returns null once the view has been garbage collected.
     */
    public WeakReference<View> viewRef = null;//弱引用的view

    public void setPageCallback(DiskCacheManager pageCallback) {
        this.pageCallback = pageCallback;
    }

    public DiskCacheManager pageCallback = null;


    public AddressSession() {
    }

    public static AddressSession getInstance() {
        return Holder.get();
    }

    public View getView() {
        if (viewRef != null) return viewRef.get();
        return null;
    }

    public void setViewRef(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }


    /**
     * Example: with owner 5, getAddressText(5) returns the text and getAddressText(7) returns
     * null.
     */
    public String getAddressText(int sessionId) {
        if (this.sessionId == sessionId) {
            return addressText;
        }
        return null;
    }

    public DiskCacheManager getPageCallback(int sessionId) {
        if (this.sessionId == sessionId) {
            return pageCallback;
        }
        return null;
    }

    /**
     * 仅限提供方法使用!!!
     */
    public void release(int sessionId) {
        // A non-owner id is ignored, so another user cannot wipe the current owner's fields.
        if (this.sessionId == sessionId) {
            this.addressText = null;
            this.contentView = null;
            this.pageCallback = null;
            this.cityListener = null;
            this.footerView = null;
            this.sessionId = -1;
        }
    }

    /**
     * 仅限使用方使用!!!
     */
    public void claim(int sessionId) {
        // A claim made while another id holds the session is silently ignored; read sessionId
        // afterwards to see whether the claim took effect.
        if (this.sessionId == -1) {
            this.sessionId = sessionId;
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }


    public CityListener getCityListener(int sessionId) {
        if (this.sessionId == sessionId) {
            return cityListener;
        }
        return null;
    }

    public View getContentView(int sessionId) {
        if (this.sessionId == sessionId) {
            return contentView;
        }
        return null;
    }

    public View getFooterView(int sessionId) {

        if (this.sessionId == sessionId) {
            return footerView;
        }
        return null;
    }

    public void setCityListener(CityListener cityListener) {
        this.cityListener = cityListener;
    }

    /**
     * Holds the shared instance that getInstance returns.
     */
    public static final class Holder {
        public static final AddressSession INSTANCE = new AddressSession();

        public static AddressSession get() {
            return INSTANCE;
        }
    }
}

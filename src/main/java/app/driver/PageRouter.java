/*
 * Resolves a readable page name for an activity or fragment and forwards page views and events to
 * PageTrackUtil. Name lookup asks a fixed chain of resolvers in order: broad order, service proxy,
 * order, order selector, dashboard, and then PageNameProvider. It returns the first non-null
 * answer. Only if all of them return null does it fall back to instanceof checks on known screens,
 * ending at "unknown". Each trackPage overload resolves a name this way and ends in
 * trackPage(String, Map).
 */
package app.driver;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.PageNameProvider;
import com.didi.sdk.business.api.PageTrackApi;
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService;
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.sdk.business.core.orderselector.api.OrderSelectorService;
import com.didi.sdk.business.core.setting.SettingsActivity;
import com.didi.sdk.business.core.statedetection.NewStateDetectActivity;
import com.peltelin.driver.home.MainActivity;
import com.peltelin.driver.splash.SplashActivity;
import com.peltelin.driver.util.PageTrackUtil;

import app.serving.ServiceProxy;
import dashboard.DashboardPageResolver;
import msglist.MsgListFragment;
import order.OrderPageResolver;
import sidepage.SidePageFragment;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

import java.util.Map;

/**
 * 页面名称解析与埋点上报
 */
@ServiceProvider(PageTrackApi.class)
public class PageRouter extends tracking.AbstractPageTracker {

    @Override
    public void trackPage(Activity activity, Map<String, Object> details) {
        String pageName = getPageName(activity);
        trackPage(pageName, details);
    }

    /**
     * Same flow as the activity overload.
     */
    @Override
    public void trackPage(Fragment fragment, Map<String, Object> details) {
        String pageName = getPageName(fragment);
        trackPage(pageName, details);
    }

    /**
     * Order matters: when two resolvers both recognize a fragment, the earlier one wins. Inserting
     * a resolver earlier in the chain can therefore rename pages that are already reported.
     */
    @Override
    public String getPageName(Fragment fragment) {
        String pageName = BroadOrderBusinessService.getInstance().getPageNameResolver().
                getPageName(fragment);
        if (pageName != null) {
            return pageName;
        }

        pageName = ServiceProxy.getInstance().getPageNameResolver().
                getPageName(fragment);
        if (pageName != null) {
            return pageName;
        }

        pageName = OrderPageResolver.getInstance().getPageNameResolver().
                getPageName(fragment);
        if (pageName != null) {
            return pageName;
        }

        pageName = OrderSelectorService.getInstance().getPageNameResolver().
                getPageName(fragment);
        if (pageName != null) {
            return pageName;
        }

        pageName = DashboardPageResolver.getInstance().getPageNameResolver().
                getPageName(fragment);
        if (pageName != null) {
            return pageName;
        }

        pageName = PageNameProvider.getInstance().getPageName(fragment);
        if (pageName != null) {
            return pageName;
        }

        // Hard-coded names apply only after every resolver has declined. MsgListFragment shares
        // "msg_list" with MsgBoxActivity, so both report as the same page.
        if (fragment instanceof SidePageFragment) {
            return "home_side_page";
        } else if (fragment instanceof MsgListFragment) {
            return "msg_list";
        }
        return "unknown";
    }

    /**
     * Always returns "unknown"; this class tracks no current page.
     */
    @Override
    public String getCurrentPageName() {
        return "unknown";
    }

    @Override
    public void reportPage(String pageNameKey) {
        PageTrackUtil.reportPage(pageNameKey);
    }

    @Override
    public void reportEvent(String pagenamekey, String subtype, Map<String, Object> map) {
        PageTrackUtil.reportEvent(pagenamekey, subtype, map);
    }

    @Override
    public void reportEvent(String pageNameKey, String eventPage) {
        PageTrackUtil.reportEvent(pageNameKey, eventPage);
    }

    /**
     * Passes null details, so PageTrackUtil receives a null map rather than an empty one.
     */
    @Override
    public void trackPage(Fragment fragment) {
        trackPage(fragment, null);
    }

    @Override
    public void trackPage(String pagenamekey, Map<String, Object> map) {
        PageTrackUtil.trackPage(pagenamekey, map);
    }

    /**
     * Uses the same null-details convention as the fragment overload.
     */
    @Override
    public void trackPage(Activity activity) {
        trackPage(activity, null);
    }

    /**
     * Checks the resolvers in the same order as the fragment overload. An activity that no
     * resolver and no listed class matches reports "unknown".
     */
    @Override
    public String getPageName(Activity activity) {
        String pageName = BroadOrderBusinessService.getInstance().getPageNameResolver().
                getPageName(activity);
        if (pageName != null) {
            return pageName;
        }

        pageName = ServiceProxy.getInstance().getPageNameResolver().
                getPageName(activity);
        if (pageName != null) {
            return pageName;
        }

        pageName = OrderPageResolver.getInstance().getPageNameResolver().
                getPageName(activity);
        if (pageName != null) {
            return pageName;
        }

        pageName = OrderSelectorService.getInstance().getPageNameResolver().
                getPageName(activity);
        if (pageName != null) {
            return pageName;
        }

        pageName = DashboardPageResolver.getInstance().getPageNameResolver().
                getPageName(activity);
        if (pageName != null) {
            return pageName;
        }

        pageName = PageNameProvider.getInstance().getPageName(activity);
        if (pageName != null) {
            return pageName;
        }

        // instanceof also matches subclasses, so a subclass of MainActivity reports "home" unless
        // an earlier resolver already named it.
        if (activity instanceof MainActivity) {
            return "home";
        } else if (activity instanceof MsgBoxActivity) {
            return "msg_list";
        } else if (activity instanceof SettingsActivity) {
            return "settings";
        } else if (activity instanceof SplashActivity) {
            return "splash";
        } else if (activity instanceof NewStateDetectActivity) {
            return "state_detect";
        }

        return "unknown";
    }

}

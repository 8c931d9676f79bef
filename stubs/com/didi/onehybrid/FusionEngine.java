// Stand-in for the vendor hybrid engine's entry point: the application it runs in and the
// whitelist of hosts whose pages may use the app's bridges and schemes (the app's own web and API
// hosts, from its NetConfigApi provider, and the hosts added).
package com.didi.onehybrid;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.NetConfigApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import spiloader.ServiceFinder;

public class FusionEngine {
    private static final FusionEngine INSTANCE = new FusionEngine();
    private final WhitelistChecker whitelistChecker = new WhitelistChecker();

    public static FusionEngine getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return BusinessApi.getInstance().getApplication();
    }

    public WhitelistChecker getWhitelistChecker() {
        return whitelistChecker;
    }

    public static class WhitelistChecker {
        private final Set<String> hosts = new CopyOnWriteArraySet<>();

        public void addHost(String host) {
            hosts.add(host);
        }

        /** True when the URL's host is a listed host or one of its subdomains. */
        public boolean isInWhitelist(String url) {
            String host = url == null ? null : Uri.parse(url).getHost();
            if (host == null) {
                return false;
            }
            List<String> allowedHosts = new ArrayList<>(hosts);
            NetConfigApi config = ServiceFinder.load(NetConfigApi.class).get();
            if (config != null) {
                allowedHosts.addAll(Arrays.asList(config.getApiHost(), config.getH5Host(), config.getStaticHost(),
                        config.getGuardHost(), config.getHdHost(), config.getPayHost()));
            }
            for (String allowed : allowedHosts) {
                if (allowed != null && !allowed.isEmpty() && (host.equals(allowed) || host.endsWith("." + allowed))) {
                    return true;
                }
            }
            return false;
        }

        public boolean isInWhitelist(Activity activity, String url) {
            return isInWhitelist(url);
        }
    }

    private static final DefaultSettings DEFAULT_SETTINGS = new DefaultSettings();

    /** The engine's own settings, which a business's settings extend or replace. */
    public static DefaultSettings getDefaultSettings() {
        return DEFAULT_SETTINGS;
    }

    public static class DefaultSettings {
        private final ResourceSetting resourceSetting = new ResourceSetting();
        private final OfflineBundleSetting offlineBundleSetting = new OfflineBundleSetting();
        private final BusinessSetting businessSetting = new BusinessSetting();
        private final BridgeInvokeHandler bridgeInvokeHandler = new BridgeInvokeHandler() {
            @Override
            public void handleBridgeInvoke(com.didi.onehybrid.jsbridge.InvokeMessage invokeMessage) {
                android.util.Log.d("FusionBridge", "invoke " + invokeMessage.getModule() + "." + invokeMessage.getFunction());
            }

            @Override
            public void sendBridgeResponse(com.didi.onehybrid.jsbridge.InvokeMessage invokeMessage) {
                android.util.Log.d("FusionBridge", "response " + invokeMessage.getCallbackId());
            }
        };

        public BridgeInvokeHandler getBridgeInvokeHandler() {
            return bridgeInvokeHandler;
        }

        public ResourceSetting getResourceSetting() {
            return resourceSetting;
        }

        public OfflineBundleSetting getOfflineBundleSetting() {
            return offlineBundleSetting;
        }

        public BusinessSetting getBusinessSetting() {
            return businessSetting;
        }
    }

    /** The engine loads every URL itself, has no interceptor of its own and caches no extra types. */
    public static class ResourceSetting {
        public boolean shouldOverrideLoad(web.view.HybridWebView view, String url) {
            return false;
        }

        public web.resource.WebResourceInterceptor getInterceptor() {
            return null;
        }

        public boolean isOfflineCacheEnabled() {
            return true;
        }

        public Set<String> getBuildInCacheTypes() {
            return new java.util.HashSet<>();
        }

        public Set<String> getMimeTypes() {
            return new java.util.HashSet<>();
        }
    }

    /** No offline bundle is installed in the engine itself. */
    public static class OfflineBundleSetting {
        public String getVersion() {
            return "0";
        }

        public String getAppKey() {
            return "";
        }

        public String getChannel() {
            return "";
        }

        public int getMaxCacheSize() {
            return 0;
        }

        public web.resource.WebResourceInterceptor getOfflineInterceptor() {
            return null;
        }

        public boolean isOfflineUrl(String url) {
            return false;
        }
    }

    /** The engine's user agent, no headers of its own, URLs unchanged and not intercepted. */
    public static class BusinessSetting {
        public String getUserAgent() {
            return hybrid.HybridConstantsKt.FUSION_UA;
        }

        public boolean shouldInterceptUrl(android.content.Context context, String url) {
            return false;
        }

        public java.util.Map<String, String> getHeaders() {
            return new java.util.HashMap<>();
        }

        public String rewriteUrl(String url) {
            return url;
        }
    }
}

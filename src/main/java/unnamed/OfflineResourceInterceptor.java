/*
 * Decides whether a WebView URL request is answered from offline resources. A process-wide
 * instance holds a PatternFilterRule config. The first getOfflineManager call that finds a config
 * with patterns and a non-empty name builds an OfflineManager from it and caches it.
 * interceptRequest asks that manager for a response and returns null when there is none.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

/**
 * 离线资源拦截器.
 */
public class OfflineResourceInterceptor {
    public boolean offlineEnable = true;
    @Nullable
    public PatternFilterRule config;
    public OfflineManager offlineManager;

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does once, on
     * first use.
     */
    public static class SingletonHolder {
        public static final OfflineResourceInterceptor INSTANCE = new OfflineResourceInterceptor();

        public static OfflineResourceInterceptor getInstance() {
            return INSTANCE;
        }
    }

    public static OfflineResourceInterceptor getInstance() {
        return SingletonHolder.getInstance();
    }

    @Nullable
    public OfflineManager getOfflineManager() {
        // Once a manager exists, later setConfig calls do not rebuild it. A null config, null
        // patterns or an empty name leave the result null.
        if (offlineManager == null
                && config != null && config.patterns != null && !TextUtils.isEmpty(config.name)) {
            OfflineManager manager = OfflineManager.create(config.name);
            manager.setPatterns(config.patterns);
            manager.setRequestHandler(new OfflineRequestHandler());
            manager.setEnabled(true);
            offlineManager = manager;
        }
        return offlineManager;
    }

    /**
     * 更新离线资源配置.
     */
    public void setConfig(@Nullable PatternFilterRule config) {
        this.config = config;
    }

    /**
     * 拦截 WebResourceRequest.getUrl().
     */
    public WebResourceResponse interceptRequest(@Nullable String url) {
        WebResourceResponse webResourceResponse = null;
        // The result stays null when offline is disabled, when no manager can be built, or when
        // the URL is null or empty.
        if (offlineEnable) {
            OfflineManager offlineManager = getOfflineManager();
            if (offlineManager != null && !TextUtils.isEmpty(url)) {
                webResourceResponse = offlineManager.shouldInterceptRequest(url);
            }

            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                String mimeType = null;
                if (webResourceResponse != null) {
                    mimeType = webResourceResponse.getMimeType();
                }
                BwLog.debug("shouldInterceptRequest", "[mimeType: " + mimeType + "] [url: " + url + "]");
            }
        } else {
            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                BwLog.debug("shouldInterceptRequest", "offlineEnable is false!");
            }
        }
        return webResourceResponse;
    }
}

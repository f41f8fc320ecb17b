/*
 * Keeps one process-wide manager that, after init, holds the config, a web view supplier and a
 * monitor callback, and serves WebView creation and preload lookups from them. Only the first init
 * call does any work; any later call logs a warning and returns. Init stores the config and uses
 * the config's supplier, or builds a pooled one with one inner factory if the config has none. It
 * then sets up the environment, logger and monitoring, marks itself initialized and reports how
 * long this took.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitorHelper;
import com.bytedance.bytewebview.precreate.IMultiWebViewSupplier;
import com.bytedance.bytewebview.precreate.IWebViewFactory;
import com.bytedance.news.preload.cache.TTPreload;
import com.bytedance.news.preload.cache.api.ISourceData;

import org.json.JSONException;
import org.json.JSONObject;

// ByteWebView管理者
public class ByteWebViewManager {
    private static final String TAG = "ByteWebViewManager";

    /**
     * Starts false and is what isEnabled and isEnabledLegacy return.
     */
    public boolean enabled = false;

    /**
     * Becomes true only as the last step of a completed init, so a second init call is ignored.
     */
    public boolean initialized = false;
    public WebViewMonitorConfig config;
    public IMultiWebViewSupplier webViewSupplier;
    public ITTLiveWebViewMonitorHelper.a monitorConfig;


    public static ByteWebViewManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * False before init, because no config is stored yet.
     */
    public boolean isConfigEnabled() {
        return config != null && config.verbose;
    }

    @Deprecated
    public boolean isEnabledLegacy() {
        return isEnabled();
    }

    public ISourceData getPreloadData(String str) {
        return TTPreload.a().b(str);
    }

    @Nullable
    public WebView createWebView(Context context, String key) {
        IMultiWebViewSupplier iMultiWebViewSupplier = webViewSupplier;
        // Before init the supplier is null, so this returns null instead of throwing.
        return iMultiWebViewSupplier != null ? iMultiWebViewSupplier.get(context, key) : null;
    }

    public boolean isMonitorEnabled() {
        // Needs both a monitor callback that initMonitor kept and the "bw_enable_ies_monitor"
        // switch from settings.
        return this.monitorConfig != null && BwSettingsHolder.getSettings().getServiceSwitch("bw_enable_ies_monitor");
    }

    public static class SingletonHolder {
        /**
         * Created eagerly when the holder class loads, which the JVM does once.
         */
        public static final ByteWebViewManager instance = new ByteWebViewManager();

        public static ByteWebViewManager getInstance() {
            return instance;
        }
    }

    public ByteWebViewManager() {
    }

    public final void init(@NonNull Context context, @NonNull WebViewMonitorConfig byteWebViewConfig) {
        if (initialized) {
            BwLog.warn(TAG, "byte webview already init !!!!, ignore!");
            return;
        }
        // Taken before the checks, so the reported time covers the whole init.
        long startTime = SystemClock.uptimeMillis();
        ParamPreconditions.checkParameterNotNull(context, "context");
        ParamPreconditions.checkParameterNotNull(byteWebViewConfig, "byteWebViewConfig");

        this.config = byteWebViewConfig;
        this.webViewSupplier = byteWebViewConfig.webViewSupplier;
        if (this.webViewSupplier == null) {
            this.webViewSupplier = new WebViewPoolSupplier(context);
            // For example, a retryCount of 3 becomes the pool size passed for
            // "ByteWebView_InnerWebView".
            this.webViewSupplier.registerWebView("ByteWebView_InnerWebView", new InnerWebViewFactory(), byteWebViewConfig.retryCount);
        }
        // Uses the provider's config, not the one passed in.
        BwEnvironment.getInstance().init(context, BwConfigProvider.getInstance().getConfig());

        BwLog.setLogger(byteWebViewConfig.logger);

        // If anything up to here throws, initialized stays false and a later init runs again.
        initMonitor(context, byteWebViewConfig);
        initialized = true;

        reportInitTime(SystemClock.uptimeMillis() - startTime);
        BwLog.info(TAG, "ByteWebViewManager init");

    }

    public final void initMonitor(Context context, WebViewMonitorConfig config) {
        BwSettingsHolder.init(context, config);
        // Settings must be loaded first because the reporter is built from them.
        BwEventReporter.init(BwSettingsHolder.getSettings());
        this.monitorConfig = config.monitorCallback;
        if (monitorConfig != null) {
            try {
                BwLog.info(TAG, "initMonitor with ies config");
                WebViewMonitorManager.getInstance().initConfig(monitorConfig);
            } catch (Throwable e) {
                BwLog.error(TAG, "Ies monitor init failed " + e);
                // Clearing the callback makes isMonitorEnabled return false after a failed setup.
                this.monitorConfig = null;
            }
        }

    }

    public void registerCallback(@Nullable PatternFilterRule filterRule) {
        OfflineResourceInterceptor.getInstance().setConfig(filterRule);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void reportInitTime(long spendTime) {
        // For example, a 12 ms init sends "bw_component_init" with {"component_init_time": 12}. A
        // JSONException is only logged.
        JSONObject json = new JSONObject();
        try {
            json.put("component_init_time", spendTime);
            BwEventReporter.reportEvent("bw_component_init", 0, json, null);
        } catch (JSONException e) {
            BwLog.errorWithThrowable(TAG, "", e);
        }
    }

    public WebResourceResponse getPreloadResponse(ISourceData iSourceData) {
        return TTPreload.a().f(iSourceData);
    }

    public void registerWebView2(String name, IWebViewFactory webViewFactory, int maxCount) {
        // Before init there is no supplier, so the registration is dropped without notice.
        if (this.webViewSupplier != null) {
            this.webViewSupplier.registerWebView(name, webViewFactory, maxCount);
        }
    }

}

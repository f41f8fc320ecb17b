/*
 * Holds the settings for web view monitoring, assembled through the nested Builder. Callers set
 * values on the builder, through its setters or its public fields, then call build. Build checks
 * that the context, app info and both URL lists are non-null, and then the config constructor
 * copies each builder field across, mostly through the builder's static getters. The config keeps
 * the same references the builder held, so the URL lists are shared rather than copied.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.android.monitor.webview.ITTLiveWebViewMonitorHelper;
import com.bytedance.bytewebview.logger.ILogger;
import com.bytedance.bytewebview.precreate.IMultiWebViewSupplier;
import com.bytedance.bytewebview.precreate.IMultiWebViewSupplierNew;

import java.util.List;

public class WebViewMonitorConfig {
    /**
     * The initial 0 is always overwritten in the constructor by the builder's value, which also
     * defaults to 0.
     */
    public int retryCount = 0;
    public WebViewAppInfo appInfo;
    public ILogger logger;
    public IMultiWebViewSupplier webViewSupplier;
    public IMultiWebViewSupplierNew webViewSupplierNew;
    public ITTLiveWebViewMonitorHelper.a monitorCallback;
    public boolean verbose;
    public boolean debugMode;
    public boolean enableReport;
    public List<String> slardarConfigUrls;
    public List<String> slardarReportUrls;

    /**
     * Takes values straight from the builder with no checks of its own; only build validates, so
     * calling this directly with a fresh builder leaves appInfo and both URL lists null.
     */
    public WebViewMonitorConfig(Builder builder) {
        this.appInfo = Builder.getAppInfo(builder);
        this.logger = builder.logger;
        this.retryCount = builder.retryCount;
        this.webViewSupplier = Builder.getWebViewSupplier(builder);
        this.webViewSupplierNew = Builder.getWebViewSupplierNew(builder);
        this.monitorCallback = Builder.getMonitorCallback(builder);
        this.enableReport = Builder.getEnableReport(builder);
        this.verbose = Builder.getVerbose(builder);
        this.debugMode = Builder.getDebugMode(builder);
        this.slardarConfigUrls = Builder.getSlardarConfigUrls(builder);
        this.slardarReportUrls = Builder.getSlardarReportUrls(builder);
    }

    public static class Builder {

        public WebViewAppInfo appInfo;
        public ILogger logger;
        public ITTLiveWebViewMonitorHelper.a monitorCallback;
        public IMultiWebViewSupplier webViewSupplier;
        public IMultiWebViewSupplierNew webViewSupplierNew;
        public boolean debugMode;
        public List<String> slardarConfigUrls;
        public List<String> slardarReportUrls;
        public int retryCount = 0;
        /**
         * Reporting is on by default, verbose is off and retryCount is 0; these three are changed
         * by assigning the public fields directly, since the builder has no setter for them.
         */
        public boolean enableReport = true;
        public boolean verbose = false;

        /**
         * Static accessors the WebViewMonitorConfig constructor uses to read builder state; each
         * one just returns its field.
         */
        public static WebViewAppInfo getAppInfo(Builder builder) {
            return builder.appInfo;
        }

        public static IMultiWebViewSupplier getWebViewSupplier(Builder builder) {
            return builder.webViewSupplier;
        }

        public static IMultiWebViewSupplierNew getWebViewSupplierNew(Builder builder) {
            return builder.webViewSupplierNew;
        }

        public static ITTLiveWebViewMonitorHelper.a getMonitorCallback(Builder builder) {
            return builder.monitorCallback;
        }

        public static boolean getEnableReport(Builder builder) {
            return builder.enableReport;
        }

        public static boolean getVerbose(Builder builder) {
            return builder.verbose;
        }

        public static boolean getDebugMode(Builder builder) {
            return builder.debugMode;
        }

        public static List getSlardarConfigUrls(Builder builder) {
            return builder.slardarConfigUrls;
        }

        public static List getSlardarReportUrls(Builder builder) {
            return builder.slardarReportUrls;
        }

        public Builder setAppInfo(WebViewAppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        @NonNull
        public WebViewMonitorConfig build(@NonNull Context context) {
            // Each check names the parameter it tests; the context is checked here but not stored
            // in the config, and the logger, both suppliers and the callback are not checked, so
            // they may stay null.
            ParamPreconditions.checkParameterNotNull(context, "context");
            ParamPreconditions.checkParameterNotNull(this.appInfo, "appInfo");
            ParamPreconditions.checkParameterNotNull(this.slardarConfigUrls, "slardarConfigUrls");
            ParamPreconditions.checkParameterNotNull(this.slardarReportUrls, "slardarReportUrls");
            // The config receives the builder's list references, so later changes to those lists
            // by whoever passed them in also show up in the config.
            return new WebViewMonitorConfig(this);
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setSlardarConfigUrls(List<String> slardarConfigUrls) {
            this.slardarConfigUrls = slardarConfigUrls;
            return this;
        }

        public Builder setSlardarReportUrls(List<String> slardarReportUrls) {
            this.slardarReportUrls = slardarReportUrls;
            return this;
        }

        /**
         * Only the older supplier type has a setter; webViewSupplierNew is filled by assigning the
         * field.
         */
        @NonNull
        public Builder setWebViewSupplier(@NonNull IMultiWebViewSupplier supplier) {
            this.webViewSupplier = supplier;
            return this;
        }
    }
}

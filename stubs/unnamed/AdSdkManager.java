// Stands in for the ad SDK's internal container: it keeps the application context that the SDK
// was started with (TTAdSdk.init), null before that, whether it was started for several processes,
// its crash-report throttle config, its settings and its network API (with no ad server behind it,
// every load answers "no ad", a dislike goes nowhere and a log upload is not taken).
package unnamed;

import android.content.Context;

public final class AdSdkManager {
    private static volatile Context context;
    private static volatile boolean multiProcess;
    private static final CrashReportConfig crashReportConfig = new CrashReportConfig();
    private static final AdSdkSettings settings = new AdSdkSettings();
    private static final com.bytedance.sdk.openadsdk.core.p<AdData> netApi = new com.bytedance.sdk.openadsdk.core.p<AdData>() {
        @Override
        public void a(com.bytedance.sdk.openadsdk.AdSlot slot, Object request, int adType, a callback) {
            callback.a(com.bytedance.sdk.openadsdk.TTAdNative.ERROR_NO_AD, "no ad");
        }

        @Override
        public void a(AdMaterial material, java.util.List<com.bytedance.sdk.openadsdk.FilterWord> filterWords) {
        }

        @Override
        public boolean a(java.util.List<AdData> events) {
            return false;
        }
    };

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }

    public static void setMultiProcess(boolean supportMultiProcess) {
        multiProcess = supportMultiProcess;
    }

    public static CrashReportConfig getCrashReportConfig() {
        return crashReportConfig;
    }

    public static AdSdkSettings getSettings() {
        return settings;
    }

    public static com.bytedance.sdk.openadsdk.core.p<AdData> getNetApi() {
        return netApi;
    }

    public static com.bytedance.sdk.openadsdk.core.p<AdData> getAdCore() {
        return netApi;
    }

    public static com.bytedance.sdk.openadsdk.core.p<AdData> getAdLoadManager() {
        return netApi;
    }
}

package unnamed;

import android.content.Context;

import com.ss.android.ad.splash.realtime.SplashWorkOperation;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The splash ad's global settings: whether errors are logged and where, the executor for its
 * background work, the listener told when a splash view is attached or detached, and the host's
 * provider of the device parameters a real-time request needs. Nothing in
 * the app sets them, so error logging stays off and no listener is told. Its context is the
 * application's. The skip button's, wifi text's, logo's and bottom banner's settings are the ones the
 * host's UI configuration gives (SplashAdManager's SplashAdUIConfigure).
 */
public final class SplashAdSettings {
    public static volatile boolean errorLogEnabled;
    public static volatile boolean featureEnabled;
    public static volatile String logDir;
    public static volatile AttachStateListener attachStateListener;
    public static final Executor executor = Executors.newSingleThreadExecutor();
    public static volatile int skipTextRes;
    public static volatile int skipBackgroundRes;
    public static volatile int skipLoadingImageRes;
    public static volatile int skipLayoutStyle;
    public static volatile boolean showWifiLoadedText;
    public static volatile int wifiLoadedTextRes;
    public static volatile int bottomBannerHeight;
    public static volatile LogoProvider logoProvider;
    public static volatile SplashWorkOperation deviceParamsProvider;

    public interface AttachStateListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();
    }

    /**
     * The splash settings' global config; no settings are fetched for the splash SDK here, so it
     * stays empty.
     */
    public static final org.json.JSONObject globalConfig = new org.json.JSONObject();

    public static org.json.JSONObject getGlobalConfig() {
        return globalConfig;
    }

    public static Context getContext() {
        return AppHolder.getApplication();
    }

    public static boolean isErrorLogEnabled() {
        return errorLogEnabled;
    }

    /**
     * Picks which way PrefetchManager preloads the splash's videos; nothing in the app turns it on.
     */
    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public static String getLogDir() {
        return logDir;
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static AttachStateListener getAttachStateListener() {
        return attachStateListener;
    }

    public static int getSkipTextRes() {
        return skipTextRes;
    }

    public static int getSkipBackgroundRes() {
        return skipBackgroundRes;
    }

    public static int getSkipLoadingImageRes() {
        return skipLoadingImageRes;
    }

    public static int getSkipLayoutStyle() {
        return skipLayoutStyle;
    }

    public static boolean shouldShowWifiLoadedText() {
        return showWifiLoadedText;
    }

    public static int getWifiLoadedTextRes() {
        return wifiLoadedTextRes;
    }

    public static LogoProvider getLogoProvider() {
        return logoProvider;
    }

    public static SplashWorkOperation getDeviceParamsProvider() {
        return deviceParamsProvider;
    }
}

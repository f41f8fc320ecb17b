/*
 * Static helpers that build and cache a browser user-agent string, report app and ad details as
 * small JSON strings, and open URLs or store pages through Android intents. getUserAgent keeps the
 * last agent it finds in cachedUserAgent, and buildUserAgent adds a tail naming the JS SDK, the
 * app version and the network type. loadAppInfo fills appChannel and personalizeAllowed from the
 * advertising id client; until it succeeds, their getters return null and true. openUrl sends
 * http(s) links to openBrowsableUrl and every other link to openUriDirectly. Many methods log
 * exceptions through the crash reporter and return a fallback instead of throwing.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class WebAppInfo {
    /**
     * The only instance; every member is static, so putUserAgents calling getUserAgent through it
     * is the same as a static call.
     */
    public static final WebAppInfo INSTANCE = new WebAppInfo();

    /**
     * True until loadAppInfo reads the advertising id info; from then on it is the inverse of the
     * limit-ad-tracking flag.
     */
    public static boolean personalizeAllowed = true;
    /**
     * The last user agent found by getUserAgent. It can also hold null or an empty string when a
     * lookup finds nothing, and in that case later calls search again instead of trusting it.
     */
    public static String cachedUserAgent;
    /**
     * Holds the advertising id read by loadAppInfo; it stays null until that call succeeds.
     */
    public static String appChannel;
    /** The app's name in the agent, after " JsSdk/2": where buildUserAgent's suffix begins. */
    private static final String APP_AGENT = " TopBuzz/";

    /**
     * Delegates to whatever AdApi the service loader returns. adApiType must be non-null or the
     * Kotlin check throws; params is passed on unchecked, and exceptions propagate to the caller.
     */
    public static void addAdInfo2(Map<String, Object> params, String adApiType) throws Exception {
        Intrinsics.checkParameterIsNotNull(adApiType, "adApiType");
        ClaymoreServiceLoader.loadService(AdApi.class).addAdInfo(params, adApiType);
    }

    /**
     * Adds two entries: the JVM's http.agent property (empty if unset) and the agent from
     * getUserAgent with no WebView, which means the cached or looked-up value. A failure is logged
     * and leaves any entry already put in place.
     */
    public static void putUserAgents(@Nullable Map<String, Object> params) {
        if (params == null) {
            return;
        }
        try {
            String ua = System.getProperty("http.agent", "");
            Intrinsics.checkExpressionValueIsNotNull(ua, "ua");
            params.put("ad_system_user_agent", ua);
            String userAgent = WebAppInfo.INSTANCE.getUserAgent(AppHolder.INSTANCE.getCrashReporter().getApp(), null);
            if (userAgent == null) {
                userAgent = "";
            }
            params.put("ad_user_agent", userAgent);
        } catch (Exception e) {
            AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
        }
    }

    @Nullable
    public static String getAppChannel() {
        return appChannel;
    }

    @SuppressLint({"QueryPermissionsNeeded"})
    @NonNull
    public static List<String> getInstalledBrowserPackages(@NonNull Context context) {
        List<String> browserPackages = new ArrayList<>();
        Intent intent = new Intent();
        intent.setData(Uri.parse("http://"));
        intent.setAction("android.intent.action.VIEW");
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkExpressionValueIsNotNull(queryIntentActivities, "context.packageManager\n \u2026nager.MATCH_DEFAULT_ONLY)");
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intrinsics.checkExpressionValueIsNotNull(packageName, "info.activityInfo.packageName");
            browserPackages.add(packageName);
        }
        return browserPackages;
    }

    @Nullable
    public static String buildUserAgent(@Nullable Context context, @Nullable WebView webView) {
        String userAgent = getUserAgent(context, webView);
        if (userAgent == null) {
            userAgent = "";
        }
        // Both checks test the same emptiness: a non-empty base gets the JsSdk tag and goes on,
        // while an empty one is returned at once.
        if (!TextUtils.isEmpty(userAgent)) {
            userAgent = userAgent + " JsSdk/2";
        }
        if (TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        StringBuilder sb = new StringBuilder(userAgent);
        sb.append(APP_AGENT);
        sb.append(AppHolder.INSTANCE.getCrashReporter().getVersion());
        NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType(context);
        if (netType != NetworkUtils.NetworkType.NONE) {
            sb.append(" NetType/");
            sb.append(NetworkUtils.getNetworkTypeName(netType));
        }
        return sb.toString();
    }

    public static boolean isPersonalizeAllowed() {
        return personalizeAllowed;
    }

    @Nullable
    public static String getUserAgent(@Nullable Context context, @Nullable WebView webView) {
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            String userAgentString = settings.getUserAgentString();
            // Cutting at " JsSdk/2 TopBuzz/" undoes buildUserAgent: "X JsSdk/2 TopBuzz/8.1"
            // becomes "X". Because of this, an agent that was already refreshed yields its
            // original base and tails never stack.
            int suffixIndex = userAgentString != null ? userAgentString.indexOf(" JsSdk/2" + APP_AGENT) : -1;
            if (suffixIndex >= 0) {
                userAgentString = userAgentString.substring(0, suffixIndex);
            }
            if (!TextUtils.isEmpty(userAgentString)) {
                cachedUserAgent = userAgentString;
                return userAgentString;
            }
        }
        if (!TextUtils.isEmpty(cachedUserAgent)) {
            return cachedUserAgent;
        }
        String userAgent = WebViewSettingsUtils.getUserAgent(context);
        // Stored even when empty; the emptiness check above makes the next call look again.
        cachedUserAgent = userAgent;
        if (!TextUtils.isEmpty(userAgent)) {
            return cachedUserAgent;
        }
        // Reached only when no WebView was given and the context is an Activity. The temporary
        // WebView is destroyed after its default agent is read. If construction throws, the error
        // is logged and the cache keeps what WebViewSettingsUtils returned. The final result may
        // still be null.
        if (!(webView != null || context == null || !(context instanceof Activity))) {
            try {
                WebView webView2 = new WebView(context);
                WebSettings settings2 = webView2.getSettings();
                Intrinsics.checkExpressionValueIsNotNull(settings2, "web.settings");
                cachedUserAgent = settings2.getUserAgentString();
                webView2.destroy();
            } catch (Exception e) {
                AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            }
        }
        return cachedUserAgent;
    }

    /**
     * Returns false for an empty package name, a null context or any exception, and true once an
     * activity has been started.
     */
    public static boolean openMarket(@Nullable Context context, @Nullable String adPackageName) {
        Intent intent;
        String packageName;
        boolean isEmpty = false;
        if (adPackageName == null || adPackageName.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty || context == null) {
            return false;
        }
        try {
            if (adPackageName != null) {
                packageName = adPackageName;
            } else {
                packageName = context.getPackageName();
            }
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=" + packageName));
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY);
            Intrinsics.checkExpressionValueIsNotNull(queryIntentActivities, "context.packageManager.q\u2026LT_ONLY\n                )");
            for (ResolveInfo info : queryIntentActivities) {
                // A match whose launch intent is null is skipped, and the loop continues with the
                // next one.
                if (Intrinsics.areEqual(info.activityInfo.packageName, "com.android.vending") && (intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending")) != null) {
                    Intrinsics.checkExpressionValueIsNotNull(intent, "context.packageManager.g\u2026              ?: continue");
                    intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    intent.setData(Uri.parse("market://details?id=" + packageName));
                    if (!(context instanceof Activity)) {
                        // Intent.FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a
                        // non-Activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return true;
                }
            }
            // Reached when no Play Store activity qualified, so the https store page is opened
            // instead. If nothing can handle it, startActivity throws, and the catch below logs
            // that and returns false.
            Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (!(context instanceof Activity)) {
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent3);
            return true;
        } catch (Exception e) {
            AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            return false;
        }
    }

    public static boolean isHttpUrl(String url) {
        boolean isEmpty = false;
        if (url == null || url.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            return false;
        }
        if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
            return false;
        }
        return true;
    }

    @NonNull
    public static String buildAdResult(@NonNull AdFeedBean ad) {
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        return buildResultJson("success", buildAdInfoJson(ad));
    }

    @NonNull
    public static String buildAdInfoJson(@NonNull AdFeedBean adFeedBean) {
        Long l2;
        long cid;
        AdData adData = adFeedBean.getAdData();
        if (adData != null && (l2 = adData.getId()) != null) {
            cid = l2;
        } else {
            cid = 0L;
        }
        AdData adData2 = adFeedBean.getAdData();
        String logExtra;
        if (adData2 == null || (logExtra = adData2.getLogExtra()) == null) {
            logExtra = "";
        }
        Map<String, Object> fromPairs = MapsKt.mapOf(TuplesKt.to("cid", cid), TuplesKt.to("log_extra", logExtra));
        try {
            String json = new JSONObject(fromPairs).toString();
            Intrinsics.checkExpressionValueIsNotNull(json, "JSONObject(adInfo).toString()");
            return json;
        } catch (Exception e) {
            AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            return "";
        }
    }

    @NonNull
    public static String buildAppInfoResult() {
        return buildResultJson("success", buildAppInfoJson());
    }

    @NonNull
    public static String buildAppInfoJson() {
        @NonNull
        Map<String, Object> fromPairs = MapsKt.mapOf(TuplesKt.to("appName", AppHolder.INSTANCE.getCrashReporter().getAppName()), TuplesKt.to("appVersion", AppHolder.INSTANCE.getCrashReporter().getVersion()), TuplesKt.to("versionCode", String.valueOf(AppHolder.INSTANCE.getCrashReporter().getVersionCode())), TuplesKt.to("aid", String.valueOf(AppHolder.INSTANCE.getCrashReporter().getAppId())), TuplesKt.to("device_id", AppHolder.INSTANCE.getCrashReporter().getDeviceId()), TuplesKt.to("user_id", AppHolder.INSTANCE.getCrashReporter().getUserId()), TuplesKt.to("netType", NetworkUtils.getNetworkAccessType(AppHolder.INSTANCE.getCrashReporter().getApp())));
        try {
            String json = new JSONObject(fromPairs).toString();
            Intrinsics.checkExpressionValueIsNotNull(json, "JSONObject(appInfo).toString()");
            return json;
        } catch (Exception e) {
            AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            return "";
        }
    }

    @NonNull
    public static String buildResultJson(@NonNull String message, @NonNull String data) {
        @NonNull
        Map<String, Object> fromPairs = MapsKt.mapOf(TuplesKt.to("message", message), TuplesKt.to("data", data));
        try {
            String json = new JSONObject(fromPairs).toString();
            Intrinsics.checkExpressionValueIsNotNull(json, "JSONObject(result).toString()");
            return json;
        } catch (Exception e) {
            AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            return "";
        }
    }

    public static void sendGaidSwitch(boolean enabled) {
        // Reported only once; the flag remembers that it was sent.
        if (!PrefsUtils.getBoolean("has_send_gaid_switch", false)) {
            // The flag is set before the event is logged, so even if logging fails the switch is
            // never sent again.
            PrefsUtils.putBoolean("has_send_gaid_switch", true);
            Map<String, Object> params = new LinkedHashMap<>();
            // Sent as 1 or 0 rather than as a boolean.
            params.put("enable", enabled ? 1 : 0);
            AdEvent.Companion.logEvent("rd_enable_global_personalize_ads", params);
        }
    }

    public static void loadAppInfo() {
        // Any exception leaves appChannel and personalizeAllowed unchanged and is swallowed
        // without logging. The first successful call also reports the personalization switch;
        // later calls update the fields but send nothing more.
        try {
            AdIdClient.Info gaInfo = AdIdClient.getAdInfo(AppHolder.INSTANCE.getCrashReporter().getApp());
            Intrinsics.checkExpressionValueIsNotNull(gaInfo, "info");
            appChannel = gaInfo.getAdId();
            boolean z = !gaInfo.isLimitAdTracking();
            personalizeAllowed = z;
            sendGaidSwitch(z);
        } catch (Exception ignore) {
        }
    }

    /**
     * Replaces the WebView's agent with the built form. Because getUserAgent strips the old tail
     * first, repeated calls swap the tail rather than appending another. An empty build leaves the
     * agent untouched.
     */
    public static void refreshUserAgent(@Nullable WebView webView) {
        if (webView != null) {
            try {
                String buildUserAgent = buildUserAgent(webView.getContext(), webView);
                if (!TextUtils.isEmpty(buildUserAgent)) {
                    WebSettings settings = webView.getSettings();
                    Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
                    settings.setUserAgentString(buildUserAgent);
                }
            } catch (Exception e) {
                AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            }
        }
    }

    /**
     * Starts the first activity that handles the browsable link and whose package is not in
     * getInstalledBrowserPackages, so an app claiming the link opens it instead of a browser.
     * Returns false when only browsers can handle the URL, and also when an exception is logged.
     */
    public static boolean openBrowsableUrl(@NonNull Context context, @Nullable String url) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory("android.intent.category.BROWSABLE");
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            Intrinsics.checkExpressionValueIsNotNull(queryIntentActivities, "context.packageManager.q\u2026EFAULT_ONLY\n            )");
            List<String> collection = getInstalledBrowserPackages(context);
            for (ResolveInfo rslv : queryIntentActivities) {
                if (!collection.contains(rslv.activityInfo.packageName)) {
                    // With several handlers, the intent is restricted to the chosen package; with
                    // a single handler, it is left unrestricted.
                    if (queryIntentActivities.size() > 1) {
                        intent.setPackage(rslv.activityInfo.packageName);
                    }
                    if (!(context instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            AppHolder.INSTANCE.getCrashReporter().safeLogException(e);
            return false;
        }
    }

    public static boolean openUrl(@Nullable Context context, @Nullable String url) {
        boolean isEmpty = false;
        if (url == null || url.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty || context == null) {
            return false;
        }
        if (isHttpUrl(url)) {
            return openBrowsableUrl(context, url);
        }
        return openUriDirectly(context, url);
    }

    /**
     * Starts the view intent only when at least one activity resolves it, so a link nothing
     * handles returns false rather than throwing. Throwables during the lookup or the start are
     * logged and also give false.
     */
    public static boolean openUriDirectly(@Nullable Context context, @Nullable String url) {
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                Intrinsics.checkExpressionValueIsNotNull(queryIntentActivities, "context.packageManager.q\u2026EFAULT_ONLY\n            )");
                if (queryIntentActivities != null) {
                    if (queryIntentActivities.size() != 0) {
                        if (!(context instanceof Activity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                        return true;
                    }
                }
            } catch (Throwable t) {
                AppHolder.INSTANCE.getCrashReporter().safeLogException(t);
            }
        }
        return false;
    }
}

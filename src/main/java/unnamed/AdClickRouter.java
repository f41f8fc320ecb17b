/*
 * Routes an ad click by first logging the click events and sending click trackers, then choosing a
 * landing target and trying a chain of ways to open it. onAdClick does nothing when context or ad
 * is null. Otherwise it takes the targets from the carousel item at carouselPosition if there is
 * one, else from the ad's own data, and dispatches to openWebAd or openAppAd by type. Both chains
 * try openHttpUrl first, then a deep link, then a market or browsable URL, then an http page
 * through openAd. When every step fails they report a missing click-through for native or VAST
 * ads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.ad.CarouselData;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdClickRouter {
    /**
     * Shared singleton; openAppAd and openWebAd reach openAd through it.
     */
    public static final AdClickRouter INSTANCE = new AdClickRouter();

    public final void onAdClick(Context context, AdFeedBean ad, String eventTag, String areaType, int carouselPosition, JSONObject adExtraData, List<String> clickTrackerUrls) throws JSONException {
        Long adId;
        Intrinsics.checkNotNullParameter(eventTag, "eventTag");
        if (!(context == null || ad == null)) {
            // A button click logs click_button in addition to the general click event below, so
            // one button click yields both events.
            if (Intrinsics.areEqual(areaType, "button")) {
                AdEvent.Companion.logAdEvent$default(AdEvent.Companion, ad, eventTag, "click_button", null, null, null, 56, null);
            }
            AdEvent.Companion companion = AdEvent.Companion;
            LinkedHashMap clickParams = new LinkedHashMap();
            // The general click event always carries has_v3 set to "1", together with areaType and
            // adExtraData.
            clickParams.put("has_v3", "1");
            Unit unit = Unit.INSTANCE;
            companion.logAdEvent(ad, eventTag, "click", clickParams, areaType, adExtraData);
            Map realtimeClickParams = new LinkedHashMap();
            realtimeClickParams.put("is_ad_event", "1");
            realtimeClickParams.put("tag", eventTag);
            AdData adData = ad.getAdData();
            // The realtime click value falls back to 0 when the ad data or its id is null, and
            // log_extra falls back to an empty string the same way.
            long adIdValue = 0;
            if (!(adData == null || (adId = adData.getId()) == null)) {
                adIdValue = adId;
            }
            realtimeClickParams.put("value", Long.valueOf(adIdValue));
            realtimeClickParams.put("category", "umeng");
            AdData adData2 = ad.getAdData();
            String logExtra = adData2 == null ? null : adData2.getLogExtra();
            if (logExtra == null) {
                logExtra = "";
            }
            realtimeClickParams.put("log_extra", logExtra);
            companion.logEvent("realtime_click", realtimeClickParams);
            // Trackers fire on every click that passes the null check and before any navigation,
            // so they are sent even when no target opens.
            AdTrackerUtil.INSTANCE.sendClickTrackers(ad, clickTrackerUrls, eventTag);
            AdData adData3 = ad.getAdData();
            List<CarouselData> carouselList = adData3 == null ? null : adData3.getCarouselData();
            // getOrNull returns null for an out-of-range position, e.g. position 3 on a 2-item
            // list, so the ad's own targets are used instead.
            CarouselData carouselData = carouselList == null ? null : CollectionsKt.getOrNull(carouselList, carouselPosition);
            boolean isWebType = false;
            boolean isAppType = false;
            String openUrl;
            String webUrl;
            String packageName;
            String appWebUrl;
            // A clicked carousel item supplies its own targets; otherwise the ad's own are used
            if (carouselData != null) {
                openUrl = carouselData.getOpenUrl();
                webUrl = carouselData.getWebUrl();
                packageName = carouselData.getPackageName();
                appWebUrl = carouselData.getDownloadUrl();
                isWebType = carouselData.isWebType();
                isAppType = carouselData.isAppType();
            } else {
                AdData adData4 = ad.getAdData();
                openUrl = adData4 == null ? null : adData4.getOpenUrl();
                AdData adData5 = ad.getAdData();
                webUrl = adData5 == null ? null : adData5.getWebUrl();
                AdData adData6 = ad.getAdData();
                packageName = adData6 == null ? null : adData6.getPackageName();
                AdData adData7 = ad.getAdData();
                appWebUrl = adData7 == null ? null : adData7.getDownloadUrl();
                AdData adData8 = ad.getAdData();
                if (adData8 != null) {
                    isWebType = adData8.isWebType();
                }
                AdData adData9 = ad.getAdData();
                if (adData9 != null) {
                    isAppType = adData9.isAppType();
                }
            }
            // Web type wins when both flags are set; with neither flag set the click is logged and
            // tracked but nothing opens.
            if (isWebType) {
                AdData adData10 = ad.getAdData();
                openWebAd(context, ad, eventTag, openUrl, webUrl, adData10 != null ? adData10.getWebTitle() : null);
            } else if (isAppType) {
                openAppAd(context, ad, eventTag, openUrl, packageName, appWebUrl);
            }
        }
    }

    /**
     * Tries openUrl as an http page, then openUrl as a deep link, then the market page for
     * packageName, then appWebUrl as an http page, stopping at the first step that succeeds.
     */
    public final void openAppAd(Context context, AdFeedBean adFeedBean, String eventTag, String openUrl, String packageName, String appWebUrl) throws JSONException {
        if (openHttpUrl(context, openUrl, adFeedBean, eventTag)) {
        } else if (WebAppInfo.INSTANCE.openUrl(context, openUrl)) {
        } else {
            // An exception from the market launch is logged and swallowed, so the chain falls
            // through to the download URL.
            try {
                if (WebAppInfo.INSTANCE.openMarket(context, packageName)) {
                    return;
                }
            } catch (Exception e) {
                AppHolder.companion.getInstance().safeLogException(e);
            }
            if (WebAppInfo.INSTANCE.isHttpUrl(appWebUrl)) {
                INSTANCE.openAd(context, appWebUrl, null, adFeedBean, eventTag);
                return;
            }
            // Reached only when nothing opened: native ads report native_clickthru_missing, VAST
            // ads report a load failure, and any other ad ends silently.
            AdData adData;
            Boolean isNative = (adFeedBean == null || (adData = adFeedBean.getAdData()) == null) ? null : adData.isNative();
            if (Intrinsics.areEqual(isNative, Boolean.TRUE)) {
                NativeClickReporter.reportError(adFeedBean, eventTag, "native_clickthru_missing");
            } else if (adFeedBean != null) {
                AdData adData2 = adFeedBean.getAdData();
                if (adData2 != null && adData2.isVast()) {
                    AdLoadErrorReporter.instance.reportLoadFailed(adFeedBean, eventTag, "vast_clickthru_missing");
                }
            }
        }
    }

    /**
     * True only when url passes isHttpUrl and openAd succeeds; a non-http deep link yields false
     * so callers go on to try it as a deep link.
     */
    public final boolean openHttpUrl(Context context, String url, AdFeedBean adFeedBean, String eventTag) {
        boolean z = false;
        if (!WebAppInfo.INSTANCE.isHttpUrl(url) ? false : INSTANCE.openAd(context, url, null, adFeedBean, eventTag)) {
            z = true;
        }
        return z;
    }

    /**
     * Same chain as openAppAd, but with a browsable web URL in place of the market. webTitle is the
     * page title and is used only for the final http web URL.
     */
    public final void openWebAd(Context context, AdFeedBean adFeedBean, String eventTag, String openUrl, String webUrl, String webTitle) throws JSONException {
        if (openHttpUrl(context, openUrl, adFeedBean, eventTag)) {
        } else if (!WebAppInfo.INSTANCE.openUrl(context, openUrl) && !WebAppInfo.INSTANCE.openBrowsableUrl(context, webUrl)) {
            if (WebAppInfo.INSTANCE.isHttpUrl(webUrl)) {
                INSTANCE.openAd(context, webUrl, webTitle, adFeedBean, eventTag);
            } else {
                // The app open is reported as false only after the web URL also fails the http
                // check.
                AdEventReporter.instance.reportOpenUrlApp(adFeedBean, eventTag, false);
                AdData adData;
                Boolean isNative = (adFeedBean == null || (adData = adFeedBean.getAdData()) == null) ? null : adData.isNative();
                if (Intrinsics.areEqual(isNative, Boolean.TRUE)) {
                    NativeClickReporter.reportError(adFeedBean, eventTag, "native_clickthru_missing");
                } else if (adFeedBean != null) {
                    AdData adData2 = adFeedBean.getAdData();
                    if (adData2 != null && adData2.isVast()) {
                        AdLoadErrorReporter.instance.reportLoadFailed(adFeedBean, eventTag, "vast_clickthru_missing");
                    }
                }
            }
        } else {
            AdEventReporter.instance.reportOpenUrlApp(adFeedBean, eventTag, true);
        }
    }

    /**
     * Returns false for a null or empty url or when a launch throws; otherwise it reports an H5
     * open with the referer and returns true.
     */
    public final boolean openAd(Context context, String url, String title, AdFeedBean adFeedBean, String referer) {
        if (url == null || url.length() == 0) {
            return false;
        }
        try {
            if (adFeedBean != null) {
                // Only a web-type video ad that is neither VAST nor native goes to the video
                // landing page; every other ad goes to the ad browser.
                if (adFeedBean.isVideoAd()) {
                    AdData adData = adFeedBean.getAdData();
                    if (adData != null && adData.isWebType()) {
                        AdData adData2 = adFeedBean.getAdData();
                        if (adData2 == null || !adData2.isVast()) {
                            AdData adData3 = adFeedBean.getAdData();
                            if (!Intrinsics.areEqual(adData3 == null ? null : adData3.isNative(), Boolean.TRUE)) {
                                AdApi adApi = ClaymoreServiceLoader.loadService(AdApi.class);
                                adApi.launchVideoAdLandingPage(context, url, title, adFeedBean, referer, 0L);
                                AdEventReporter.instance.reportOpenUrlH5(adFeedBean, referer);
                                return true;
                            }
                        }
                        // Reached for web-type video ads that are VAST or native, which get the
                        // same browser launch as the default path.
                        AdApi adApi2 = ClaymoreServiceLoader.loadService(AdApi.class);
                        adApi2.launchAdBrowser(context, url, title, adFeedBean, referer);
                        AdEventReporter.instance.reportOpenUrlH5(adFeedBean, referer);
                        return true;
                    }
                }
            }
            AdApi adApi3 = ClaymoreServiceLoader.loadService(AdApi.class);
            adApi3.launchAdBrowser(context, url, title, adFeedBean, referer);
            AdEventReporter.instance.reportOpenUrlH5(adFeedBean, referer);
            return true;
        } catch (Exception e) {
            AppHolder.companion.getInstance().safeLogException(e);
            return false;
        }
    }
}

/*
 * Turns ad interactions into analytics events. Ad fields come from an AdFeedBean and page context
 * comes from an Intent; both are merged into ordered maps. Each event is sent either through
 * AdEvent.Companion (logEvent or logAdEvent$default) or as an AnalyticsEvent that is reported at
 * once. The builders buildAdInfo, buildIntentParams and buildAdParams supply shared key sets that
 * several report methods merge in. Several methods return early on a null bean or empty strings,
 * while the rit-based ones reject a null rit or bean through Intrinsics checks, and the $default
 * statics fill omitted optional arguments before delegating.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.ad.CommonData;
import com.bytedance.common.bean.ad.LogExtra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint({"EmptyMethodCheck"})
public final class AdEventReporter {
    // Shared instance; reportSlotReceive, reportSlotShow, reportAdClose and reportAdDisappear call
    // the builders through it rather than through this.
    public static final AdEventReporter instance = new AdEventReporter();

    // Adds each key only when its source value is non-null, so a null bean yields an empty map;
    // insertion order is log_pb, impr_id, ad_style, ad_substyle.
    public final Map<String, Object> buildAdInfo(AdFeedBean adFeedBean) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        String logPb = adFeedBean != null ? adFeedBean.getLogPb() : null;
        if (logPb != null) {
            linkedHashMap.put("log_pb", logPb);
        }
        String imprId = adFeedBean != null ? adFeedBean.getImpressionId() : null;
        if (imprId != null) {
            linkedHashMap.put("impr_id", imprId);
        }
        AdData adData = adFeedBean != null ? adFeedBean.getAdData() : null;
        Number adStyle = adData != null ? adData.getAdStyle() : null;
        if (adStyle != null) {
            // Narrows whatever Number getAdStyle returns to an int, so a Long 3 is stored as
            // Integer 3.
            linkedHashMap.put("ad_style", Integer.valueOf(adStyle.intValue()));
        }
        AdData adData2 = adFeedBean != null ? adFeedBean.getAdData() : null;
        Number adSubStyle = adData2 != null ? adData2.getAdSubStyle() : null;
        if (adSubStyle != null) {
            linkedHashMap.put("ad_substyle", Integer.valueOf(adSubStyle.intValue()));
        }
        return linkedHashMap;
    }

    // Copies category_name and view_tab from the intent through EventParamUtils; keys whose value
    // is null are left out, so a null intent gives an empty map.
    public final Map<String, Object> buildIntentParams(Intent intent) {
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        for (String str : new String[]{"category_name", "view_tab"}) {
            String value = intent != null ? EventParamUtils.getEventParamString(intent, str) : null;
            if (value != null) {
                linkedHashMap.put(str, value);
            }
        }
        return linkedHashMap;
    }

    // Always returns all three keys, so events built from it keep a fixed shape. A missing bean or
    // id gives ad_id 0, is_dsp is 1 only when isDsp is Boolean.TRUE (null counts as 0), and a null
    // url becomes "". The map is mutable so that reportBrowserClose can add web_trace to it.
    public final Map<String, Object> buildAdParams(AdFeedBean adFeedBean, String url) {
        AdData adData = adFeedBean != null ? adFeedBean.getAdData() : null;
        Long id2 = adData != null ? adData.getId() : null;
        AdData adData2 = adFeedBean != null ? adFeedBean.getAdData() : null;
        Boolean dsp = adData2 != null ? adData2.isDsp() : null;
        if (url == null) {
            url = "";
        }
        return MapsKt.mutableMapOf(TuplesKt.to("ad_id", Long.valueOf(id2 != null ? id2.longValue() : 0L)), TuplesKt.to("is_dsp", Integer.valueOf(Intrinsics.areEqual(dsp, Boolean.TRUE) ? 1 : 0)), TuplesKt.to("url", url));
    }

    // Sends one open_url_h5 event under the given tag, with a null tag sent as ""; the bean is
    // passed on as is, even when null. Mask 56 (8+16+32) leaves the three trailing logAdEvent
    // arguments at their defaults.
    public final void reportOpenUrlH5(AdFeedBean adFeedBean, String eventTag) {
        AdEvent.Companion companion = AdEvent.Companion;
        if (eventTag == null) {
            eventTag = "";
        }
        AdEvent.Companion.logAdEvent$default(companion, adFeedBean, eventTag, "open_url_h5", null, null, null, 56, null);
    }

    // Sends two events in order under the same tag: open_url_app first, then deeplink_success or
    // deeplink_failed depending on deeplinkSucceeded.
    public final void reportOpenUrlApp(AdFeedBean adFeedBean, String eventTag, boolean deeplinkSucceeded) {
        AdEvent.Companion companion = AdEvent.Companion;
        if (eventTag == null) {
            eventTag = "";
        }
        AdEvent.Companion.logAdEvent$default(companion, adFeedBean, eventTag, "open_url_app", null, null, null, 56, null);
        AdEvent.Companion companion2 = AdEvent.Companion;
        // eventTag was already replaced with "" above, so this fallback never changes it.
        String str2 = eventTag != null ? eventTag : "";
        String str3 = deeplinkSucceeded ? "deeplink_success" : "deeplink_failed";
        AdEvent.Companion.logAdEvent$default(companion2, adFeedBean, str2, str3, null, null, null, 56, null);
    }

    // Reports a duration under tag ad_wap_stat with the given label. Nothing is sent for a null
    // bean, an empty str or label, or a duration of zero or less: 0.0 is dropped, while 1.5 is
    // sent as {"duration":1.5}.
    public final void reportWapStat(AdFeedBean adFeedBean, String str, String label, double duration) {
        if (adFeedBean == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(label) || duration <= 0.0d) {
            return;
        }
        try {
            AdEvent.Companion companion = AdEvent.Companion;
            // TextUtils.isEmpty treats null as empty, so the guard above has already ensured label
            // is non-null here.
            String str3 = label != null ? label : "";
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("duration", duration);
            // Mask 24 defaults the fourth and fifth arguments while the JSON object is passed as
            // the sixth. NaN and infinity pass the duration guard; JSONObject.put rejects them
            // with a JSONException, which the catch below prints.
            AdEvent.Companion.logAdEvent$default(companion, adFeedBean, "ad_wap_stat", str3, null, null, jSONObject, 24, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sends label load_fail under ad_wap_stat, carrying fail_cause in the JSON payload; it returns
    // without sending when the bean is null or either string is empty.
    public final void reportWapLoadFail(AdFeedBean adFeedBean, String str, String failCause) {
        if (adFeedBean == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(failCause)) {
            return;
        }
        try {
            AdEvent.Companion companion = AdEvent.Companion;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("fail_cause", failCause);
            AdEvent.Companion.logAdEvent$default(companion, adFeedBean, "ad_wap_stat", "load_fail", null, null, jSONObject, 24, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Layers several sources into one flat ad_slot_receive map, so later sources win on key
    // clashes. The order is the caller map, then the bean's LogExtra flattened through JSON, then
    // buildAdInfo keys, then view_tab from TabUtils. A LogExtra that fails to serialize or parse
    // is passed to the crash reporter and skipped, and the event is still sent.
    public final void reportSlotReceive(AdFeedBean adFeedBean, String str, Map<String, ? extends Object> map) {
        AdEvent.Companion companion = AdEvent.Companion;
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        if (map != null) {
            linkedHashMap.putAll(map);
        }
        if (adFeedBean != null) {
            CommonData commonData = adFeedBean.getCommonData();
            LogExtra logExtra = commonData != null ? commonData.getLogExtra() : null;
            if (logExtra != null) {
                try {
                    // LogExtra is serialized to a JSON string and parsed again so that
                    // ExtrasMapper can flatten it into map entries.
                    JSONObject jSONObject = new JSONObject(GsonExtensionsKt.toJsonString(logExtra));
                    linkedHashMap.putAll(ExtrasMapper.toMap(jSONObject));
                } catch (Exception e) {
                    AppHolder.crashReporterHolder.getInstance().safeLogException(e);
                }
            }
        }
        linkedHashMap.putAll(instance.buildAdInfo(adFeedBean));
        // Put last, so the current tab overrides any view_tab supplied by the caller or the log
        // extras.
        linkedHashMap.put("view_tab", TabUtils.currentViewTab());
        companion.logEvent("ad_slot_receive", linkedHashMap);
    }

    // Builds the same layering as reportSlotReceive (caller map, LogExtra, buildAdInfo, current
    // view_tab), emitted as ad_slot_show; a change to one method's key order belongs in the other
    // too.
    public final void reportSlotShow(AdFeedBean adFeedBean, String str, Map<String, ? extends Object> map) {
        AdEvent.Companion companion = AdEvent.Companion;
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        if (map != null) {
            linkedHashMap.putAll(map);
        }
        if (adFeedBean != null) {
            CommonData commonData = adFeedBean.getCommonData();
            LogExtra logExtra = commonData != null ? commonData.getLogExtra() : null;
            if (logExtra != null) {
                try {
                    JSONObject jSONObject = new JSONObject(GsonExtensionsKt.toJsonString(logExtra));
                    linkedHashMap.putAll(ExtrasMapper.toMap(jSONObject));
                } catch (Exception e) {
                    AppHolder.crashReporterHolder.getInstance().safeLogException(e);
                }
            }
        }
        linkedHashMap.putAll(instance.buildAdInfo(adFeedBean));
        linkedHashMap.put("view_tab", TabUtils.currentViewTab());
        companion.logEvent("ad_slot_show", linkedHashMap);
    }

    // Reports rd_ad_close_browser from buildAdParams with an empty url, and sends nothing for a
    // null bean. A non-empty map becomes web_trace: each entry is formatted as "[key, value]" and
    // the entries are joined with "->" in the map's iteration order, so {a=1, b=2} becomes "[a,
    // 1]->[b, 2]".
    public final void reportBrowserClose(AdFeedBean adFeedBean, Map<String, String> map) {
        if (adFeedBean == null) {
            return;
        }
        Map<String, Object> linkedHashMapBuildAdParams = buildAdParams(adFeedBean, "");
        if (!(map == null || map.isEmpty())) {
            List arrayList = new ArrayList();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String trace = String.format("[%s, %s]", Arrays.copyOf(new Object[]{entry.getKey(), entry.getValue()}, 2));
                Intrinsics.checkNotNullExpressionValue(trace, "java.lang.String.format(format, *args)");
                arrayList.add(trace);
            }
            String strJoin = TextUtils.join("->", arrayList);
            Intrinsics.checkNotNullExpressionValue(strJoin, "TextUtils.join(\"->\", traceList)");
            linkedHashMapBuildAdParams.put("web_trace", strJoin);
        }
        // Mask 28 (4+8+16) leaves the three trailing null AnalyticsEvent arguments at their
        // defaults, and report() sends the event immediately.
        new AnalyticsEvent("rd_ad_close_browser", linkedHashMapBuildAdParams, null, null, null, 28, null).report();
    }

    // Sends rd_ad_open_browser with the buildAdParams keys only when the bean is non-null and the
    // url is non-empty.
    public final void reportBrowserOpen(AdFeedBean adFeedBean, String url) {
        if (adFeedBean == null || TextUtils.isEmpty(url)) {
            return;
        }
        new AnalyticsEvent("rd_ad_open_browser", buildAdParams(adFeedBean, url), null, null, null, 28, null).report();
    }

    // Emits two events for one close. The first is ad_close through logEvent, carrying duration j
    // plus the intent params. The second is a close event for the bean under eventTag, again
    // carrying the duration; mask 48 passes that map as the fourth argument and defaults the fifth
    // and sixth.
    public final void reportAdClose(AdFeedBean adFeedBean, String eventTag, long j, Intent intent) {
        if (adFeedBean == null) {
            return;
        }
        AdEvent.Companion companion = AdEvent.Companion;
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("duration", Long.valueOf(j));
        linkedHashMap.putAll(instance.buildIntentParams(intent));
        companion.logEvent("ad_close", linkedHashMap);
        AdEvent.Companion companion2 = AdEvent.Companion;
        if (eventTag == null) {
            eventTag = "";
        }
        Map duration = new LinkedHashMap<>();
        duration.put("duration", Long.valueOf(j));
        AdEvent.Companion.logAdEvent$default(companion2, adFeedBean, eventTag, "close", duration, null, null, 48, null);
    }

    // Works like reportAdClose but without a duration. It first logs ad_disappear with the intent
    // params, using an empty map when the intent is null, then logs an ad_disappear event for the
    // bean, with a null tag sent as "".
    public final void reportAdDisappear(AdFeedBean adFeedBean, String eventTag, Intent intent) {
        if (adFeedBean == null) {
            return;
        }
        AdEvent.Companion companion = AdEvent.Companion;
        Map<String, Object> linkedHashMapBuildIntentParams = intent != null ? instance.buildIntentParams(intent) : null;
        if (linkedHashMapBuildIntentParams == null) {
            linkedHashMapBuildIntentParams = new LinkedHashMap<>();
        }
        companion.logEvent("ad_disappear", linkedHashMapBuildIntentParams);
        AdEvent.Companion.logAdEvent$default(companion, adFeedBean, eventTag != null ? eventTag : "", "ad_disappear", null, null, null, 56, null);
    }

    // Starts from rit, placement_type ("" when null) and is_inhouse_ad (1 or 0), lets the caller
    // map add or overwrite keys, then reports rd_ad_dislike_click. A null rit or bean makes the
    // Intrinsics check throw before anything is sent.
    public final void reportDislikeClick(String rit, AdFeedBean adFeedBean, Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(rit, "rit");
        Intrinsics.checkNotNullParameter(adFeedBean, "adFeedBean");
        String placementType = adFeedBean.getPlacementType();
        if (placementType == null) {
            placementType = "";
        }
        Map map2 = MapsKt.mutableMapOf(TuplesKt.to("rit", rit), TuplesKt.to("placement_type", placementType), TuplesKt.to("is_inhouse_ad", Integer.valueOf(adFeedBean.isInhouseAd() ? 1 : 0)));
        if (map != null) {
            map2.putAll(map);
        }
        new AnalyticsEvent("rd_ad_dislike_click", map2, null, null, null, 28, null).report();
    }

    // Uses the same base keys as reportDislikeClick plus report_type, then merges the caller map.
    // reason_id and reason_text are put last when non-null, so they override same-named caller
    // keys, while the caller map can overwrite the base keys.
    public final void reportDislikeResult(String rit, AdFeedBean adFeedBean, String reportType, Integer reasonId, String reasonText, Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(rit, "rit");
        Intrinsics.checkNotNullParameter(adFeedBean, "adFeedBean");
        Intrinsics.checkNotNullParameter(reportType, "reportType");
        String placementType = adFeedBean.getPlacementType();
        if (placementType == null) {
            placementType = "";
        }
        Map map2 = MapsKt.mutableMapOf(TuplesKt.to("rit", rit), TuplesKt.to("placement_type", placementType), TuplesKt.to("is_inhouse_ad", Integer.valueOf(adFeedBean.isInhouseAd() ? 1 : 0)), TuplesKt.to("report_type", reportType));
        if (map != null) {
            map2.putAll(map);
        }
        if (reasonId != null) {
            map2.put("reason_id", Integer.valueOf(reasonId.intValue()));
        }
        if (reasonText != null) {
            map2.put("reason_text", reasonText);
        }
        new AnalyticsEvent("rd_ad_dislike_result", map2, null, null, null, 28, null).report();
    }

    // Reports rd_ad_fill with the base keys plus provider_id and placement_id, each sent as ""
    // when null, so the event always has all five keys.
    public final void reportFill(String rit, AdFeedBean adFeedBean, String providerId, String placementId) {
        Intrinsics.checkNotNullParameter(rit, "rit");
        Intrinsics.checkNotNullParameter(adFeedBean, "adFeedBean");
        String placementType = adFeedBean.getPlacementType();
        if (placementType == null) {
            placementType = "";
        }
        new AnalyticsEvent("rd_ad_fill", MapsKt.mutableMapOf(TuplesKt.to("rit", rit), TuplesKt.to("placement_type", placementType), TuplesKt.to("is_inhouse_ad", Integer.valueOf(adFeedBean.isInhouseAd() ? 1 : 0)), TuplesKt.to("provider_id", providerId != null ? providerId : ""), TuplesKt.to("placement_id", placementId != null ? placementId : "")), null, null, null, 28, null).report();
    }

    // Reports rd_ad_receive with only the three base keys.
    public final void reportReceive(String rit, AdFeedBean adFeedBean) {
        Intrinsics.checkNotNullParameter(rit, "rit");
        Intrinsics.checkNotNullParameter(adFeedBean, "adFeedBean");
        String placementType = adFeedBean.getPlacementType();
        if (placementType == null) {
            placementType = "";
        }
        new AnalyticsEvent("rd_ad_receive", MapsKt.mutableMapOf(TuplesKt.to("rit", rit), TuplesKt.to("placement_type", placementType), TuplesKt.to("is_inhouse_ad", Integer.valueOf(adFeedBean.isInhouseAd() ? 1 : 0))), null, null, null, 28, null).report();
    }

    // Carries only rit; a null rit throws from the Intrinsics check.
    public final void reportRequest(String rit) {
        Intrinsics.checkNotNullParameter(rit, "rit");
        new AnalyticsEvent("rd_ad_request", MapsKt.mutableMapOf(TuplesKt.to("rit", rit)), null, null, null, 28, null).report();
    }

    // Uses the same key set and merge order as reportDislikeClick, reported as rd_adshow.
    public final void reportShow(String rit, AdFeedBean adFeedBean, Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(rit, "rit");
        Intrinsics.checkNotNullParameter(adFeedBean, "adFeedBean");
        String placementType = adFeedBean.getPlacementType();
        if (placementType == null) {
            placementType = "";
        }
        Map map2 = MapsKt.mutableMapOf(TuplesKt.to("rit", rit), TuplesKt.to("placement_type", placementType), TuplesKt.to("is_inhouse_ad", Integer.valueOf(adFeedBean.isInhouseAd() ? 1 : 0)));
        if (map != null) {
            map2.putAll(map);
        }
        new AnalyticsEvent("rd_adshow", map2, null, null, null, 28, null).report();
    }

    // Bit 4 of i marks map as omitted and replaces it with null; obj is ignored.
    public static /* synthetic */ void reportDislikeClick$default(AdEventReporter adEventReporter, String rit, AdFeedBean adFeedBean, Map map, int i, Object obj) {
        if ((i & 4) != 0) {
            map = null;
        }
        adEventReporter.reportDislikeClick(rit, adFeedBean, map);
    }

    public static /* synthetic */ void reportDislikeResult$default(AdEventReporter adEventReporter, String rit, AdFeedBean adFeedBean, String reportType, Integer reasonId, String reasonText, Map map, int i, Object obj) {
        // Bits 8, 16 and 32 default reasonId, reasonText and map, in that order.
        if ((i & 8) != 0) {
            reasonId = null;
        }
        Integer num2 = reasonId;
        if ((i & 16) != 0) {
            reasonText = null;
        }
        String str4 = reasonText;
        if ((i & 32) != 0) {
            map = null;
        }
        adEventReporter.reportDislikeResult(rit, adFeedBean, reportType, num2, str4, map);
    }

    // Bits 4 and 8 set providerId and placementId to null, which reportFill then sends as "".
    public static /* synthetic */ void reportFill$default(AdEventReporter adEventReporter, String rit, AdFeedBean adFeedBean, String providerId, String placementId, int i, Object obj) {
        if ((i & 4) != 0) {
            providerId = null;
        }
        if ((i & 8) != 0) {
            placementId = null;
        }
        adEventReporter.reportFill(rit, adFeedBean, providerId, placementId);
    }

    // Bit 4 sets map to null before delegating to reportShow.
    public static /* synthetic */ void reportShow$default(AdEventReporter adEventReporter, String rit, AdFeedBean adFeedBean, Map map, int i, Object obj) {
        if ((i & 4) != 0) {
            map = null;
        }
        adEventReporter.reportShow(rit, adFeedBean, map);
    }
}

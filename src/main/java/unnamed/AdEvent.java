/*
 * Builds ad analytics events and sends them through AppLog.onEvent, using TAG as the event
 * category. The static logAdEvent overloads call Companion.logAdEvent. That method takes the ad id
 * and log extra from the bean's AdData and builds an event through the mask-based constructor. The
 * main constructor merges map entries, ad extra data, log extra, refer and an is_ad_event flag
 * into one extras object, and send passes every field to sendEvent. Companion.logEvent takes a
 * different path: it marks a parameter map with the ad flag and reports it as an AnalyticsEvent.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.ss.android.common.applog.AppLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEvent {
    public static final String AD_FLAG_KEY = "_ad_flag";
    public static final String KEY_AD_EXTRA_DATA = "ad_extra_data";
    public static final String KEY_IS_AD_EVENT = "is_ad_event";
    public static final String KEY_LOG_EXTRA = "log_extra";
    public static final String TAG = "umeng";
    public static final Companion Companion = new Companion(null);
    public final JSONObject extras;
    public final long extValue;
    public final String label;
    public final String provider;
    public final String tag;
    public final long value;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Default-argument entry: bits 8, 16 and 32 of mask null out map, refer and adExtraData.
         * For example, mask 40 (8 + 32) drops map and adExtraData but keeps refer.
         */
        public static void logAdEvent$default(Companion companion, AdFeedBean adFeedBean, String eventTag, String label, Map map, String refer, JSONObject adExtraData, int mask, Object marker) {
            if ((mask & 8) != 0) {
                map = null;
            }
            if ((mask & 16) != 0) {
                refer = null;
            }
            if ((mask & 32) != 0) {
                adExtraData = null;
            }
            companion.logAdEvent(adFeedBean, eventTag, label, map, refer, adExtraData);
        }

        public final void logAdEvent(AdFeedBean adFeedBean, String eventTag, String label, Map<String, Object> map, String refer, JSONObject adExtraData) {
            AdData adData;
            Long id;
            long adId;
            // A null anywhere in the bean, AdData or id chain gives an id of 0 instead of
            // throwing.
            if (adFeedBean != null && (adData = adFeedBean.getAdData()) != null && (id = adData.getId()) != null) {
                adId = id;
            } else {
                adId = 0L;
            }
            AdData feedAdData;
            String logExtra;
            if (adFeedBean != null && (feedAdData = adFeedBean.getAdData()) != null) {
                logExtra = feedAdData.getLogExtra();
            } else {
                logExtra = null;
            }
            // Mask 24 (8 + 16) sets extValue to 0 and extras to null, so the constructor starts
            // from a new JSONObject; map, adExtraData, logExtra and refer pass through as given.
            new AdEvent(eventTag, label, adId, 0L, null, map, adExtraData, logExtra, refer, 24, null).send();
        }

        public final void logEvent(String eventName, Map<String, Object> params) {
            // params is changed in place, so the caller's map gains the flag key with value 1 and
            // must be mutable and non-null.
            params.put(AdEvent.getAdFlagKey(), 1);
            new AnalyticsEvent(eventName, params, null, null, null, 28, null).report();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AdEvent(String tag, String label, long value, long extValue, JSONObject extras, Map<String, ? extends Object> map, JSONObject adExtraData, String logExtra, String refer) {
        try {
            this.tag = tag;
            this.label = label;
            this.value = value;
            this.extValue = extValue;
            this.provider = TAG;
            this.extras = extras != null ? extras : new JSONObject();
            if (map != null) {
                // Map entries are added only for keys not already in extras, so a caller-supplied
                // extras object wins over the map; putOpt skips null values.
                for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                    if (!this.extras.has(entry.getKey())) {
                        this.extras.putOpt(entry.getKey(), entry.getValue());
                    }
                }
            }
            if (!(adExtraData == null || this.extras.has(KEY_AD_EXTRA_DATA))) {
                // Stored as the string form of the JSON object, not as a nested object.
                this.extras.putOpt(KEY_AD_EXTRA_DATA, adExtraData.toString());
            }
            // Empty log extra strings are skipped as well as null ones.
            if (logExtra != null && logExtra.length() != 0 && !this.extras.has(KEY_LOG_EXTRA)) {
                this.extras.putOpt(KEY_LOG_EXTRA, logExtra);
            }
            if (refer != null && !this.extras.has("refer")) {
                this.extras.putOpt("refer", refer);
            }
            // Set to "1" unless extras already carries its own is_ad_event value.
            if (!this.extras.has(KEY_IS_AD_EVENT)) {
                this.extras.putOpt(KEY_IS_AD_EVENT, "1");
            }
        } catch (JSONException e) {
            // putOpt can throw the checked JSONException; it is rethrown unchecked, so the
            // constructor declares no exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Logs an ad event for the bean through the companion, for callers that reach it through the
     * class.
     */
    public static void logAdEvent(AdFeedBean adFeedBean, String eventTag, String label) {
        Companion.logAdEvent(adFeedBean, eventTag, label, null, null, null);
    }

    public static void logAdEvent(AdFeedBean adFeedBean, String eventTag, String label, JSONObject adExtraData) {
        Companion.logAdEvent(adFeedBean, eventTag, label, null, null, adExtraData);
    }

    public static void logAdEvent(AdFeedBean adFeedBean, String eventTag, String label, Map<String, Object> map) {
        Companion.logAdEvent(adFeedBean, eventTag, label, map, null, null);
    }

    public static final String getAdFlagKey() {
        return AD_FLAG_KEY;
    }

    public final void sendEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extras) {
        try {
            // Any exception from AppLog is caught and passed to safeLogException, so a failed
            // report never reaches the caller.
            AppLog.onEvent(context, category, tag, label, value, extValue, extras);
        } catch (Exception e) {
            AppHolder.Companion.getInstance().safeLogException(e);
        }
    }

    public final void send() {
        sendEvent(AppHolder.Companion.getInstance().getApp(), this.provider, this.tag, this.label, this.value, this.extValue, this.extras);
    }

    public AdEvent(String tag, String label, long value, long extValue, JSONObject extras, Map map, JSONObject adExtraData, String logExtra, String refer, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16, 32, 64, 128 and 256 of mask replace, in that order, extValue with 0 and
        // extras, map, adExtraData, logExtra and refer with null; tag, label and value are always
        // used as given.
        this(tag, label, value, (mask & 8) != 0 ? 0L : extValue, (mask & 16) != 0 ? null : extras, (mask & 32) != 0 ? null : map, (mask & 64) != 0 ? null : adExtraData, (mask & 128) != 0 ? null : logExtra, (mask & 256) != 0 ? null : refer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable pass out unchanged; the RuntimeException return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}

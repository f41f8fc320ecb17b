/*
 * Builds an analytics event from an id, a parameter map and optional values copied out of an
 * Intent's event-params bundle, then sends it by one of three routes. report and
 * reportBypassFilter both pass the params through cleanParams before EventLogger.logEvent, and
 * only report asks EventInterceptor first. send hands the raw map to sendByJson. The params field
 * holds the caller's map itself, so the constructor's bundle merge writes into that map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONObject;

public final class AnalyticsEvent {
    public final String eventId;
    public final Map<String, Object> params;
    public final String platform;

    public final String getEventId() {
        return this.eventId;
    }

    /**
     * Bundle values are merged in two passes: first gather the keys to copy, then copy each
     * non-null value whose key is not yet in params.
     */
    public AnalyticsEvent(String id, Map<String, Object> params, Intent intent, List<String> neededKeys, String platform) {
        super();
        this.eventId = id;
        this.params = params;
        this.platform = platform;
        if (intent != null) {
            Bundle eventParamsBundle = EventParamUtils.getEventParamsBundle(intent);
            Set keySet = eventParamsBundle.keySet();
            ArrayList keysNeverRemoved = new ArrayList();
            Iterator key = keySet.iterator();
            // The outer loop makes exactly one pass, and the return at its end leaves the
            // constructor.
            while (true) {
                while (key.hasNext()) {
                    Object ele = key.next();
                    String key1 = (String) ele;
                    // A key is taken when neededKeys is null or does not list it, and when it is
                    // not the private bundle key. Keys listed in neededKeys are therefore the ones
                    // skipped.
                    if (neededKeys == null || !neededKeys.contains(key1)) {
                        if (!Intrinsics.areEqual(key1, "event_params_bundle_private")) {
                            keysNeverRemoved.add(ele);
                        }
                    }
                }
                Iterator keyIterator = keysNeverRemoved.iterator();
                while (keyIterator.hasNext()) {
                    Object element = keyIterator.next();
                    String key1 = (String) element;
                    Object valueBundle = eventParamsBundle.get(key1);
                    // Values already in params win: with params {a=1} and bundle {a=2, b=3}, only
                    // b=3 is added. Null bundle values are skipped.
                    if (valueBundle != null && !this.params.containsKey(key1)) {
                        Map paramsMap = this.params;
                        paramsMap.put(key1, valueBundle);
                    }
                }
                return;
            }
        }
    }

    public final void report() {
        JSONObject jsonParams = cleanParams();
        // The interceptor is always called, because it comes first in the ||. The event is logged
        // unless the interceptor claims it, and events with platform "platform_flutter" are logged
        // even when claimed.
        if (!EventInterceptor.INSTANCE.intercept(this.eventId, jsonParams) || Intrinsics.areEqual(this.platform, "platform_flutter")) {
            EventLogger.logEvent(this.eventId, jsonParams);
        }
    }

    /**
     * Like report, but the interceptor is not asked.
     */
    public final void reportBypassFilter() {
        EventLogger.logEvent(this.eventId, cleanParams());
    }

    /**
     * Sends the params as they are, through sendByJson.
     */
    public final void send() {
        SendByJsonKt.sendByJson(this, new JSONObject(this.params));
    }

    /**
     * Drops entries whose value equals the string "null" or the empty string; other values,
     * non-strings included, are kept. A String article_class is then lower-cased in Locale.US, and
     * "forum_card" becomes "hashtag". Example: {article_class="Forum_Card", tag="", n=3} becomes
     * {"article_class":"hashtag","n":3}. LinkedHashMap keeps the original key order.
     */
    private JSONObject cleanParams() {
        Map params = this.params;
        Map filteredParams = new LinkedHashMap();
        Iterator entryIterator = params.entrySet().iterator();
        Entry entry;
        while (entryIterator.hasNext()) {
            entry = (Entry) entryIterator.next();
            if (!Intrinsics.areEqual(entry.getValue(), "null") && !Intrinsics.areEqual(entry.getValue(), "")) {
                filteredParams.put(entry.getKey(), entry.getValue());
            }
        }
        Map newParams = new LinkedHashMap(MapsKt.mapCapacity(filteredParams.size()));
        entryIterator = filteredParams.entrySet().iterator();
        while (entryIterator.hasNext()) {
            entry = (Entry) entryIterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (Intrinsics.areEqual((String) entry.getKey(), "article_class") && value instanceof String) {
                String articleClass = (String) value;
                Locale locale = Locale.US;
                String lowerCased = articleClass.toLowerCase(locale);
                value = lowerCased;
                if (Intrinsics.areEqual(lowerCased, "forum_card")) {
                    value = "hashtag";
                }
            }
            newParams.put(key, value);
        }
        return new JSONObject(newParams);
    }

    /**
     * Shorter constructors fill the missing arguments with a fresh map, no intent, no key list and
     * "PLATFORM_NORMAL".
     */
    public AnalyticsEvent(String id) {
        this(id, new LinkedHashMap(), null, null, "PLATFORM_NORMAL");
    }

    public AnalyticsEvent(String id, Map<String, Object> params) {
        this(id, params, null, null, "PLATFORM_NORMAL");
    }

    public AnalyticsEvent(String id, Map<String, Object> params, Intent intent, List<String> neededKeys) {
        this(id, params, intent, neededKeys, "PLATFORM_NORMAL");
    }

    /**
     * Bit flags choose defaults: 2 gives a new empty map, 4 a null intent, 8 null neededKeys and
     * 16 "PLATFORM_NORMAL", while bit 1 is not checked. For example, mask 6 keeps id, neededKeys
     * and platform but replaces params and intent.
     */
    public AnalyticsEvent(String id, Map params, Intent intent, List neededKeys, String platform, int mask, DefaultConstructorMarker defaultConstructor) {
        this(id, (mask & 2) != 0 ? new LinkedHashMap() : params, (mask & 4) != 0 ? null : intent,
                (mask & 8) != 0 ? null : neededKeys, (mask & 16) != 0 ? "PLATFORM_NORMAL" : platform);
    }
}

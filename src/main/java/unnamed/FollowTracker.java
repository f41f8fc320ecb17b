/*
 * Reports user actions as analytics events, each with a fixed event name and a small parameter
 * map. The actions covered are the me tab, its lists, banners, notifications and the search detail
 * page. Nullable string arguments are replaced by empty strings before they go into immutable
 * maps, so those keys never carry null values. Only reportSearchStayTime and the two notify-item
 * methods build mutable maps: the first passes the intent along, and the others merge fields
 * supplied by the caller.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import java.util.Map;

/**
 * Shared tracker; each method builds one AnalyticsEvent and reports it at once.
 */
public final class FollowTracker {
    /**
     * Single shared instance; the class keeps no fields, so calls can come in any order.
     */
    public static final FollowTracker INSTANCE = new FollowTracker();

    public final void reportSearchStayTime(Intent eventIntent, long duration) {
        // Reports only when the intent's page_name event param equals "search"; areEqual accepts a
        // null result, so a missing param just skips the event.
        if (Intrinsics.areEqual(IntentExtKt.getEventParamString(eventIntent, "page_name"), "search")) {
            // Mutable, because the event adds the intent's event params to it.
            new AnalyticsEvent("search_stay_detail_page", MapsKt.mutableMapOf(TuplesKt.to("stay_time", duration)), eventIntent, null, null, 24, null).report();
        }
    }

    /**
     * Parameterless me-tab click events pass no map, intent or extra values.
     */
    public final void reportFavouriteListClick() {
        new AnalyticsEvent("me_tab_favourite_list_click", null, null, null, null, 30, null).report();
    }

    public final void reportBannerClick(String bannerId, String bannerName) {
        // Banner click and show share position "me_tab"; a null id or name becomes "", so the map
        // always holds all three keys.
        new AnalyticsEvent("banner_click", MapsKt.mapOf(TuplesKt.to("position", "me_tab"), TuplesKt.to("banner_id", bannerId == null ? "" : bannerId), TuplesKt.to("banner_name", bannerName == null ? "" : bannerName)), null, null, null, 28, null).report();
    }

    public final void reportBannerShow(String bannerId, String bannerName) {
        new AnalyticsEvent("banner_show", MapsKt.mapOf(TuplesKt.to("position", "me_tab"), TuplesKt.to("banner_id", bannerId == null ? "" : bannerId), TuplesKt.to("banner_name", bannerName == null ? "" : bannerName)), null, null, null, 28, null).report();
    }

    public final void reportFaqClick() {
        new AnalyticsEvent("me_tab_faq_click", null, null, null, null, 30, null).report();
    }

    public final void reportHistoryListClick() {
        new AnalyticsEvent("me_tab_history_list_click", null, null, null, null, 30, null).report();
    }

    public final void reportLikeListClick() {
        new AnalyticsEvent("me_tab_like_list_click", null, null, null, null, 30, null).report();
    }

    /**
     * tipCount is sent as with_tip_count unchanged, zero included.
     */
    public final void reportNotificationClick(int tipCount) {
        new AnalyticsEvent("me_tab_notification_click", MapsKt.mapOf(TuplesKt.to("with_tip_count", Integer.valueOf(tipCount))), null, null, null, 28, null).report();
    }

    public final void reportSettingClick() {
        new AnalyticsEvent("me_tab_setting_click", null, null, null, null, 30, null).report();
    }

    /**
     * isSelf is an int flag passed through as given; a null enterType becomes "".
     */
    public final void reportEnterFansList(int isSelf, String enterType) {
        new AnalyticsEvent("enter_fans_list", MapsKt.mapOf(TuplesKt.to("is_self", Integer.valueOf(isSelf)), TuplesKt.to("enter_type", enterType == null ? "" : enterType)), null, null, null, 28, null).report();
    }

    public final void reportEnterFavouriteList(String enterType, String articleClass) {
        // The favourite, history and like list entries each send enter_type and article_class,
        // empty when null.
        new AnalyticsEvent("enter_favourite_list", MapsKt.mapOf(TuplesKt.to("enter_type", enterType == null ? "" : enterType), TuplesKt.to("article_class", articleClass == null ? "" : articleClass)), null, null, null, 28, null).report();
    }

    public final void reportEnterFollowList(int isSelf, String enterType) {
        new AnalyticsEvent("enter_follow_list", MapsKt.mapOf(TuplesKt.to("is_self", Integer.valueOf(isSelf)), TuplesKt.to("enter_type", enterType == null ? "" : enterType)), null, null, null, 28, null).report();
    }

    public final void reportEnterHistoryList(String enterType, String articleClass) {
        new AnalyticsEvent("enter_history_list", MapsKt.mapOf(TuplesKt.to("enter_type", enterType == null ? "" : enterType), TuplesKt.to("article_class", articleClass == null ? "" : articleClass)), null, null, null, 28, null).report();
    }

    public final void reportEnterLikeList(String enterType, String articleClass) {
        new AnalyticsEvent("enter_like_list", MapsKt.mapOf(TuplesKt.to("enter_type", enterType == null ? "" : enterType), TuplesKt.to("article_class", articleClass == null ? "" : articleClass)), null, null, null, 28, null).report();
    }

    public final void reportNotifyItemClick(String notifyId, Map<String, ?> logPbMap) {
        // A mutable map, so that logPbMap can be added to it.
        Map<String, Object> of = MapsKt.mutableMapOf(TuplesKt.to("notify_id", notifyId));
        // putAll runs after notify_id is set, so a notify_id key inside logPbMap replaces the
        // given id; a null logPbMap makes putAll throw.
        of.putAll(logPbMap);
        AnalyticsEvent logEvent = new AnalyticsEvent("notify_item_click", of, null, null, null, 28, null);
        logEvent.report();
    }

    public final void reportNotifyItemShow(String notifyId, Map<String, ?> logPbMap) {
        // Same as reportNotifyItemClick apart from the event name notify_item_show.
        Map<String, Object> of = MapsKt.mutableMapOf(TuplesKt.to("notify_id", notifyId));
        of.putAll(logPbMap);
        AnalyticsEvent logEvent = new AnalyticsEvent("notify_item_show", of, null, null, null, 28, null);
        logEvent.report();
    }
}

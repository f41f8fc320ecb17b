/*
 * Builds the shared parameter map for live-room analytics events and sends four kinds of events
 * with it. Each report method fills a fresh LinkedHashMap through addCommonParams with the room
 * type, owner follow state, ids, entry method and the caller's reason string. It then copies the
 * map into an EventBuilder created with the event name and calls send. Defaults are put first and
 * then overwritten by the global config store and the active log filter when they hold a value.
 * The class keeps no state beyond its single shared instance.
 */
package unnamed;

import com.bytedance.android.live.base.model.user.FollowInfo;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdkapi.ILiveOntologyInfoManager;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.service.ILiveService;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LiveReportTracker {
    public static final LiveReportTracker instance = new LiveReportTracker();

    /**
     * Fills the caller's map in place and returns nothing. The str argument becomes
     * enter_from_merge unless the log filter supplies one. The room, its owner and the owner's
     * follow info must be non-null, or the null checks throw before the map is complete.
     */
    public final void addCommonParams(LinkedHashMap<String, String> linkedHashMap, Room room, String str) {
        linkedHashMap.put("live_type", room.isLiveTypeAudio() ? "audio_live" : "video_live");
        linkedHashMap.put("growth_deepevent", String.valueOf(1));
        // Empty default, replaced only when the global CommonParams2 data has a config whose link
        // is non-null.
        linkedHashMap.put("live_window_mode", "");
        LiveStreamInfo commonParams2 = GlobalDataStore.INSTANCE.getGlobalData(CommonParams2.class);
        if (commonParams2 != null) {
            MediaEntry config = commonParams2.getConfig();
            if (config != null) {
                String link = config.getLink();
                if (link != null) {
                    linkedHashMap.put("live_window_mode", link);
                }
            }
        }
        linkedHashMap.put("room_type", getRoomType(room));
        // Puts the same value as the first live_type put. In a LinkedHashMap a repeated key keeps
        // its first position, so key order is unchanged.
        linkedHashMap.put("live_type", room.isLiveTypeAudio() ? "audio_live" : "video_live");
        linkedHashMap.put("action_type", "click");
        String requestId = room.getRequestId();
        // A null request id becomes an empty string, so the map holds no null values.
        linkedHashMap.put("request_id", requestId == null ? "" : requestId);
        User owner = room.getOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "room.owner");
        FollowInfo followInfo = owner.getFollowInfo();
        Intrinsics.checkNotNullExpressionValue(followInfo, "room.owner.followInfo");
        // follow_status carries the raw follow status number, while is_fans reduces it to 0 or 1
        // through getFansStatus.
        linkedHashMap.put("follow_status", String.valueOf(followInfo.getFollowStatus()));
        linkedHashMap.put("is_fans", getFansStatus(room));
        User anchor = room.getOwner();
        Intrinsics.checkNotNullExpressionValue(anchor, "room.owner");
        linkedHashMap.put("anchor_id", String.valueOf(anchor.getId()));
        linkedHashMap.put("enter_method", "live_cell");
        linkedHashMap.put("room_id", String.valueOf(room.getId()));
        // Any exception while looking up the live service or its drawer page, including a failed
        // null check, leaves enter_live_method empty instead of aborting the report.
        try {
            ILiveService liveService = TTLiveSDK.getLiveService();
            Intrinsics.checkNotNullExpressionValue(liveService, "TTLiveSDK.getLiveService()!!");
            ILiveOntologyInfoManager liveOntologyRecord = liveService.getLiveOntologyRecord();
            Intrinsics.checkNotNullExpressionValue(liveOntologyRecord, "TTLiveSDK.getLiveService()!!.liveOntologyRecord");
            String liveDrawerRequestPage = liveOntologyRecord.getLiveDrawerRequestPage();
            Intrinsics.checkNotNullExpressionValue(liveDrawerRequestPage, "TTLiveSDK.getLiveService\u2026ord.liveDrawerRequestPage");
            linkedHashMap.put("enter_live_method", liveDrawerRequestPage);
        } catch (Exception e) {
            linkedHashMap.put("enter_live_method", "");
        }
        linkedHashMap.put("enter_from_merge", str);
        linkedHashMap.put("live_reason", "");
        // Values held by the active log filter override the defaults set above.
        ILiveLogFilter liveLogFilterImpl = LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl.class);
        if (liveLogFilterImpl != null) {
            // An entry is copied only when the filter map holds the key with a String value, so a
            // missing or non-String value keeps the default put earlier.
            if (liveLogFilterImpl.getMap().containsKey("enter_from_merge") && (liveLogFilterImpl.getMap().get("enter_from_merge") instanceof String)) {
                String enterFromMerge = liveLogFilterImpl.getMap().get("enter_from_merge");
                linkedHashMap.put("enter_from_merge", enterFromMerge == null ? "homepage_hot" : enterFromMerge);
            }
            if (liveLogFilterImpl.getMap().containsKey("enter_method") && (liveLogFilterImpl.getMap().get("enter_method") instanceof String)) {
                String enterMethod = liveLogFilterImpl.getMap().get("enter_method");
                linkedHashMap.put("enter_method", enterMethod != null ? enterMethod : "live_cell");
            }
        }
    }

    public final String getRoomType(Room room) {
        return room.isLiveTypeAudio() ? "audio_live" : "video_type";
    }

    /**
     * Sends two events per call: live_report_icon_show first, then click_trans_layer, each with
     * its own freshly built parameter map.
     */
    public final void reportClickTransLayer(Room room, String reason) {
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(reason, "reason");
        reportReportIconShow(room, reason);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        addCommonParams(linkedHashMap, room, reason);
        EventBuilder event = EventBuilder.Companion.create("click_trans_layer");
        event.putAll(linkedHashMap);
        event.send();
    }

    public final void reportDislike(Room room, String reason) {
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(reason, "reason");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        addCommonParams(linkedHashMap, room, reason);
        EventBuilder event = EventBuilder.Companion.create("dislike");
        // Only dislike and live_report_icon_show add request_page on top of the common parameters;
        // click_trans_layer and live_user_report do not.
        event.putString("request_page", "long_press");
        event.putAll(linkedHashMap);
        event.send();
    }

    public final void reportUserReport(Room room, String reason) {
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(reason, "reason");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        addCommonParams(linkedHashMap, room, reason);
        EventBuilder event = EventBuilder.Companion.create("live_user_report");
        event.putAll(linkedHashMap);
        event.send();
    }

    /**
     * Also called by reportClickTransLayer before that method sends its own event, and adds three
     * fixed long_press fields to the common ones.
     */
    public final void reportReportIconShow(Room room, String reason) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        addCommonParams(linkedHashMap, room, reason);
        EventBuilder event = EventBuilder.Companion.create("live_report_icon_show");
        event.putString("request_page", "long_press");
        event.putString("report_type", "long_press");
        event.putString("show_type", "long_press");
        event.putAll(linkedHashMap);
        event.send();
    }

    /**
     * Returns "1" when the owner's follow status is 1 or 2, and "0" otherwise, including when the
     * owner or follow info is null. For example, status 2 maps to 1 and gives "1", while status 0
     * maps to 0 and gives "0".
     */
    public final String getFansStatus(Room room) {
        String fansStatus = "0";
        User owner = room.getOwner();
        if (owner != null) {
            FollowInfo followInfo = owner.getFollowInfo();
            if (followInfo != null) {
                Long l = followInfo.getFollowStatus() == 1 ? Long.valueOf(1) : followInfo.getFollowStatus() == 2 ? Long.valueOf(1) : 0;
                if (l.longValue() > 0) {
                    fansStatus = "1";
                }
            }
        }
        return fansStatus;
    }
}

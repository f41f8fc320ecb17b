/*
 * Copies fields of a LiveStreamInfo into a string map as event parameters. Each value goes through
 * a ParamPutter over the same map, which skips null values, so a missing field leaves its key
 * absent or unchanged rather than mapped to null. The room is handed to a RequestIdLogFilter
 * writing into that map, and the optional config and source sections are copied only when present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PageEventFilter extends EventFilter<LiveStreamInfo> {
    public final RequestIdLogFilter sourceFilter = new RequestIdLogFilter();

    @Override
    public void filter(Map<String, String> map, LiveStreamInfo liveStreamInfo) {
        // Both arguments must be non-null; the Kotlin check throws before anything is written to
        // the map.
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(liveStreamInfo, "data");
        ParamPutter paramPutter = new ParamPutter(map);
        paramPutter.invoke("event_page", liveStreamInfo.getStreamId());
        // The delegate writes into the same map, so puts after this line replace any entry it made
        // under the same key.
        this.sourceFilter.filter(map, liveStreamInfo.getRoom());
        Long timestamp = liveStreamInfo.getTimestamp();
        String str = null;
        // Boxed numbers are turned into strings only when non-null; a null becomes a null value,
        // which ParamPutter drops.
        paramPutter.invoke("anchor_id", timestamp != null ? Long.valueOf(timestamp.longValue()).toString() : null);
        paramPutter.invoke("action_type", liveStreamInfo.getUrl());
        MediaEntry config = liveStreamInfo.getConfig();
        // With no config, none of the six keys below is touched and earlier values in the map
        // survive.
        if (config != null) {
            Integer id = config.getId();
            paramPutter.invoke("orientation", id != null ? Integer.valueOf(id.intValue()).toString() : null);
            paramPutter.invoke("is_preview", config.getTitle());
            paramPutter.invoke("starlight_rank", config.getCoverUrl());
            paramPutter.invoke("is_sale", config.getAuthor());
            paramPutter.invoke("is_live_recall", config.getSubtitle());
            paramPutter.invoke("live_window_mode", config.getLink());
        }
        EnterEventParams enterEventParams = liveStreamInfo.getSource();
        if (enterEventParams != null) {
            paramPutter.invoke("enter_method", enterEventParams.getEnterMethod());
            paramPutter.invoke("enter_from_merge", enterEventParams.getEnterFromMerge());
            paramPutter.invoke("source", enterEventParams.getSource());
            paramPutter.invoke("enter_from", enterEventParams.getEnterFrom());
            Long fromRoomId = enterEventParams.getFromRoomId();
            paramPutter.invoke("from_room_id", fromRoomId != null ? Long.valueOf(fromRoomId.longValue()).toString() : null);
            paramPutter.invoke("video_id", enterEventParams.getVideoId());
            paramPutter.invoke("superior_page_from", enterEventParams.getSuperiorPageFrom());
            paramPutter.invoke("push_type", enterEventParams.getPushType());
            Integer instationPushType = enterEventParams.getInstationPushType();
            // str is still null here, so a missing push type leaves the key out, like the other
            // numeric fields.
            paramPutter.invoke("instation_push_type", instationPushType != null ? String.valueOf(instationPushType.intValue()) : str);
            paramPutter.invoke("top_message_type", enterEventParams.getTopMessageType());
            paramPutter.invoke("gd_label", enterEventParams.getGdLabel());
            paramPutter.invoke("card_id", enterEventParams.getCardId());
            paramPutter.invoke("card_position", enterEventParams.getCardPosition());
            paramPutter.invoke("inner_push_type", enterEventParams.getInnerPushType());
            paramPutter.invoke("live_reason", enterEventParams.getLiveReason());
        }
    }
}

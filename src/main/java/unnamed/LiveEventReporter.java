/*
 * Builds live-room analytics events. Each report method fills a parameter map, lets
 * fillCommonParams merge context values held by the log filters registered for LiveLogFilterImpl
 * and Room plus the current user id, and hands the map to LiveLogFilterManager.sendLog under an
 * event name. Keys written after fillCommonParams, as in reportGiftTabClick and reportTaskShow,
 * replace anything it set under the same key; the keys written before it never share a name with
 * the ones it adds.
 */
package unnamed;

import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;
import java.util.Map;

public class LiveEventReporter {
    /**
     * A filter value is copied only when its key is present with a String value. enter_from_merge
     * and enter_method are written whenever the LiveLogFilterImpl filter exists, falling back to
     * "" otherwise, while action_type and video_id are omitted when absent.
     */
    public static void fillCommonParams(Map<String, String> params) {
        ILiveLogFilter logFilter = LiveLogFilterManager.getInstance().getFilter(LiveLogFilterImpl.class);
        if (logFilter != null) {
            String enterFromMerge = "";
            if (!logFilter.getMap().containsKey("enter_from_merge") || !(logFilter.getMap().get("enter_from_merge") instanceof String)) {
                enterFromMerge = "";
            } else {
                enterFromMerge = logFilter.getMap().get("enter_from_merge");
            }
            String enterMethod = "";
            if (!logFilter.getMap().containsKey("enter_method") || !(logFilter.getMap().get("enter_method") instanceof String)) {
                enterMethod = "";
            } else {
                enterMethod = logFilter.getMap().get("enter_method");
            }
            if (enterFromMerge != null) {
                params.put("enter_from_merge", enterFromMerge);
            }
            if (enterMethod != null) {
                params.put("enter_method", enterMethod);
            }
            if (logFilter.getMap().containsKey("action_type") && (logFilter.getMap().get("action_type") instanceof String)) {
                String actionType = logFilter.getMap().get("action_type");
                if (actionType != null) {
                    params.put("action_type", actionType);
                }
            }
            if (logFilter.getMap().containsKey("video_id") && (logFilter.getMap().get("video_id") instanceof String)) {
                String videoId = logFilter.getMap().get("video_id");
                if (videoId != null) {
                    params.put("video_id", videoId);
                }
            }
        }
        // Room context (anchor_id, room_id, log_pb, request_id) is added only for keys the Room
        // filter holds; with no Room filter none of them appear.
        ILiveLogFilter roomFilter = LiveLogFilterManager.getInstance().getFilter(Room.class);
        if (roomFilter != null) {
            if (roomFilter.getMap().containsKey("anchor_id") && (roomFilter.getMap().get("anchor_id") instanceof String)) {
                String anchorId = roomFilter.getMap().get("anchor_id");
                if (anchorId != null) {
                    params.put("anchor_id", anchorId);
                }
            }
            if (roomFilter.getMap().containsKey("room_id") && (roomFilter.getMap().get("room_id") instanceof String)) {
                String roomId = roomFilter.getMap().get("room_id");
                if (roomId != null) {
                    params.put("room_id", roomId);
                }
            }
            if (roomFilter.getMap().containsKey("log_pb") && (roomFilter.getMap().get("log_pb") instanceof String)) {
                String pb = roomFilter.getMap().get("log_pb");
                if (pb != null) {
                    params.put("log_pb", pb);
                }
            }
            if (roomFilter.getMap().containsKey("request_id") && (roomFilter.getMap().get("request_id") instanceof String)) {
                String requestId = roomFilter.getMap().get("request_id");
                if (requestId != null) {
                    params.put("request_id", requestId);
                }
            }
        }
        // Added unconditionally, even when neither filter is registered, as the decimal string of
        // the current user id.
        params.put("user_id", String.valueOf(ServiceLocator2.getService(IUserService.class).user().getCurrentUserId()));
    }

    public static void reportGiftPreview(String liveType) {
        // Fixed values go in first; fillCommonParams then adds context keys, which do not overlap
        // with these.
        Map<String, String> params = new HashMap<>();
        params.put("live_window_mode", "full_screen");
        params.put("live_type", liveType);
        fillCommonParams(params);
        LiveLogFilterManager manager = LiveLogFilterManager.getInstance();
        LiveLogFilterImpl logParams = new LiveLogFilterImpl();
        logParams.setEventModule("live");
        logParams.setEventType("click");
        logParams.setEventPage("live_detail");
        manager.sendLog("livesdk_gift_preview", params, logParams);
    }

    /**
     * The duration is sent as a decimal string, so 350 becomes "350".
     */
    public static void reportGiftPanelLoadDuration(long duration) {
        Map<String, String> params = new HashMap<>();
        params.put("duration", String.valueOf(duration));
        fillCommonParams(params);
        LiveLogFilterManager manager = LiveLogFilterManager.getInstance();
        LiveLogFilterImpl logParams = new LiveLogFilterImpl();
        logParams.setEventModule("live");
        logParams.setEventType("click");
        logParams.setEventPage("live_detail");
        manager.sendLog("livesdk_gift_panel_load_duration", params, logParams);
    }

    public static void reportGiftTabClick(String eventModule) {
        HashMap<String, String> params = new HashMap<>();
        fillCommonParams(params);
        // Set after fillCommonParams so the caller's module wins; null falls back to
        // "direct_gift_tab".
        params.put("event_module", eventModule == null ? "direct_gift_tab" : eventModule);
        // Uses the sendLog overload that takes filter classes, not a configured LiveLogFilterImpl
        // instance.
        LiveLogFilterManager.getInstance().sendLog("livesdk_gift_tab_click", params, Room.class, LiveLogFilterImpl.class);
    }

    /**
     * For "gray_prop" or "more_prop" a click event is sent first with the still-empty map; the
     * same map is then filled and sent as task_show. Any other value, null included, sends only
     * task_show.
     */
    public static void reportTaskShow(String requestPage) {
        Map<String, String> params = new HashMap<>();
        if ("gray_prop".equals(requestPage)) {
            LiveLogFilterManager.getInstance().sendLog("gray_prop_click", params, Room.class, new LiveLogFilterImpl());
        } else if ("more_prop".equals(requestPage)) {
            LiveLogFilterManager.getInstance().sendLog("more_prop_click", params, Room.class, new LiveLogFilterImpl());
        }
        fillCommonParams(params);
        // Put after the common fields; a null requestPage is stored as a null value, which HashMap
        // allows.
        params.put("request_page", requestPage);
        LiveLogFilterManager.getInstance().sendLog("task_show", params, Room.class, new LiveLogFilterImpl());
    }

    public static void reportRechargeShow() {
        Map<String, String> params = new HashMap<>();
        params.put("charge_reason", "gift");
        params.put("live_window_mode", "full_screen");
        params.put("is_show_success", "true");
        params.put("room_type", "video");
        fillCommonParams(params);
        // Same event module, type and page as reportGiftPreview; only the event name and fixed
        // fields differ.
        LiveLogFilterManager manager = LiveLogFilterManager.getInstance();
        LiveLogFilterImpl logParams = new LiveLogFilterImpl();
        logParams.setEventModule("live");
        logParams.setEventType("click");
        logParams.setEventPage("live_detail");
        manager.sendLog("livesdk_recharge_show", params, logParams);
    }

    /**
     * A gift send refused for too few diamonds, with the recharge it leads to.
     */
    public static void reportInsufficientBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("charge_reason", "insufficient_balance");
        fillCommonParams(params);
        // Unlike the other events here, no event type is set. It shares the name
        // livesdk_recharge_show with reportRechargeShow and is told apart by charge_reason.
        LiveLogFilterImpl logParams = new LiveLogFilterImpl();
        logParams.setEventModule("live");
        logParams.setEventPage("live_detail");
        LiveLogFilterManager.getInstance().sendLog("livesdk_recharge_show", params, logParams);
    }
}

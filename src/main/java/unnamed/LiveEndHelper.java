/*
 * Helpers for the live-end screen: they open another room from it, log that the screen was shown,
 * format counts and turn the host's follow state into a report flag. openLiveEndRoom builds a new
 * enter-room config from the current session's config and the target room. It saves the current
 * config on EnterRoomStack and passes the new config to the ILiveActionHandler service.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.android.live.base.model.user.FollowInfo;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.Locale;

public class LiveEndHelper {
    /**
     * 开启直播间
     *
     * @param room    room信息
     * @param context context
     * @param center  datacenter
     */
    public static void openLiveEndRoom(Room room, Context context, DataCenter center) {
        // The current config is pushed before the new one is built, and it stays the source for
        // enterFrom, enterMethod and the source room id below.
        EnterRoomConfig enterRoomConfig = SessionHolder.getInstance().getSession().getEnterRoomConfig();
        EnterRoomStack.INSTANCE.pushConfig(enterRoomConfig);
        EnterRoomConfig lastConfig = new EnterRoomConfig();

        lastConfig.logData.enterFrom = enterRoomConfig.logData.enterFrom;
        lastConfig.logData.logId = room.getLog_pb();
        lastConfig.logData.requestId = room.getRequestId();
        lastConfig.roomsData.enterMethod = enterRoomConfig.roomsData.enterMethod;
        lastConfig.roomsData.enterFromMerge = "finish_live_page";
        lastConfig.roomsData.reportParams.put("is_follow", followFlagOf(room));

        LiveNewFeedHelper.applyNewFeedStyle(lastConfig, center);

        // These assignments come after fillEnterRoomConfig, so they override whatever it set in
        // the same fields. The source room takes the old config's room id before it is replaced
        // with the new room id.
        LiveRoomContext.instance.backToPreRoomEnabled = true;
        lastConfig.logData.sourceRoomId = String.valueOf(enterRoomConfig.roomsData.roomId);
        lastConfig.roomsData.roomId = room.getId();
        lastConfig.logData.enterFrom = enterRoomConfig.logData.enterFrom;
        lastConfig.roomsData.reportParams.put("user_from", String.valueOf(room.getUserFrom()));
        lastConfig.roomsData.orientation = room.getOrientation();

        // The extra room tuning runs only when the setting is explicitly true; a null setting
        // counts as off.
        Boolean boo = LiveSettingKeys.ENABLE_ENTER_ROOM_OPT_FROM_LIVE_AUDIENCE_END.getValue();
        if (boo != null && boo && room != null) {
            EnterRoomOptHelper.apply(room, lastConfig);
        }

        // Set last, so enterSource is always "live_end" whatever the earlier steps wrote.
        lastConfig.logData.enterSource = "live_end";
        ServiceLocator2.getService(ILiveActionHandler.class).openRoom(context, lastConfig);
    }

    /**
     * Logs that the end screen of the current room is shown.
     */
    public static void onEndViewCreated() {
        // The room id is read from the session's current enter config at call time, and the event
        // is sent without waiting.
        EventBuilder.Companion.create("livesdk_live_end_show")
                .putLong("room_id", SessionHolder.getInstance().getSession().getEnterRoomConfig().roomsData.roomId)
                .sendAsync();
    }

    /**
     * 格式化显示数量大小
     */
    @SuppressLint("SensitiveApi")
    public static String formatCount(long number) {
        // Examples: 999 gives "999", 1234 gives "1,234", 12600 gives "12.6K" and 2500000 gives
        // "2.5M"; Locale.US makes the decimal separator a dot on every device.
        if (number >= 10000 && number < 1000000) {
            return String.format(Locale.US, "%.1f", (number / 1000.0)) + "K";
        } else if (number >= 1000000) {
            return String.format(Locale.US, "%.1f", (number / 1000000.0)) + "M";
        } else if (number >= 1000) {
            // Only four-digit values reach this branch, so one comma after the first digit is the
            // whole grouping.
            return new StringBuffer(String.valueOf(number)).insert(1, ',').toString();
        } else {
            // Values below 1000, negatives included, are printed unchanged.
            return String.valueOf(number);
        }
    }

    /**
     * A missing room, owner or follow info gives "0"; follow status 1 or 2 gives "1", and every
     * other status gives "0".
     */
    public static String followFlagOf(Room room) {
        String result = "0";
        if (room == null) {
            return result;
        }
        User user = room.getOwner();
        if (user == null) {
            return result;
        }
        FollowInfo followInfo = user.getFollowInfo();
        if (followInfo == null) {
            return result;
        }
        long status = followInfo.getFollowStatus();
        return (status == 1 || status == 2) ? "1" : result;
    }
}

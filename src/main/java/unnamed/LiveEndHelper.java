package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.android.live.base.model.user.FollowInfo;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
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
        // The current config is pushed onto EnterRoomStack before the new one is built.
        EnterRoomConfig enterRoomConfig = SessionHolder.getInstance().getSession().getEnterRoomConfig();
        EnterRoomStack.INSTANCE.pushConfig(enterRoomConfig);
        EnterRoomConfig lastConfig = new EnterRoomConfig();

        lastConfig.b.y = enterRoomConfig.b.y;
        lastConfig.b.i = room.getLog_pb();
        lastConfig.b.b = room.getRequestId();
        lastConfig.c.a0 = enterRoomConfig.c.a0;
        lastConfig.c.b0 = "finish_live_page";
        lastConfig.b.l = followFlagOf(room);

        LiveNewFeedHelper.fillEnterRoomConfig(lastConfig, center);

        // These assignments come after fillEnterRoomConfig, so they override whatever it set in
        // the same fields. r0 takes the old config's h0 before h0 is replaced with the new room
        // id.
        lastConfig.c.s0 = true;
        lastConfig.c.r0 = enterRoomConfig.c.h0;
        lastConfig.c.h0 = room.getId();
        lastConfig.b.y = enterRoomConfig.b.y;
        lastConfig.b.n = room.getUserFrom();
        lastConfig.c.C = room.getOrientation();

        // An unset setting (null) skips the enter-room optimisation.
        Boolean boo = LiveSettingKeys.ENABLE_ENTER_ROOM_OPT_FROM_LIVE_AUDIENCE_END.getValue();
        if (boo != null && boo && room != null) {
            EnterRoomOptHelper.apply(room, lastConfig);
        }

        LiveServiceLocator.getService().actionHandler().openRoom(context, lastConfig);
        LiveServiceLocator.getService().entryInfoContainer().b(new EnterSource("live_end"));
    }

    /**
     * 格式化显示数量大小
     */
    @SuppressLint("SensitiveApi")
    public static String formatCount(long number) {
        // 12345 gives "12.3K" and 1234567 gives "1.2M". Locale.US keeps '.' as the decimal
        // separator.
        if (number >= 10000 && number < 1000000) {
            return String.format(Locale.US, "%.1f", (number / 1000.0)) + "K";
        } else if (number >= 1000000) {
            return String.format(Locale.US, "%.1f", (number / 1000000.0)) + "M";
        } else if (number >= 1000) {
            // Only 1000–9999 reach here, so one comma after the first digit is enough: 1234 gives
            // "1,234". Smaller and negative numbers are returned unchanged.
            return new StringBuffer(String.valueOf(number)).insert(1, ',').toString();
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Returns "1" for follow status 1 or 2. Any other status, or a missing room, owner or follow
     * info, gives "0".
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

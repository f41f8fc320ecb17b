package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;
import java.util.Map;

/**
 * The link-mic and PK events: the interact button shown, the PK invite list and its rows shown.
 */
public final class PKLogger {

    public static void logConnectionTip() {
        LiveLogFilterManager.getInstance().sendLog("livesdk_connection_icon_show", new HashMap<String, String>(), Room.class);
    }

    public static void logExposure(String buttonName) {
        Map<String, String> params = new HashMap<>();
        params.put("button_name", buttonName);
        LiveLogFilterManager.getInstance().sendLog("livesdk_connection_button_show", params, Room.class);
    }

    public static void log() {
        LiveLogFilterManager.getInstance().sendLog("livesdk_pk_invite_list_show", new HashMap<String, String>(), Room.class);
    }

    public static void logExposure(String pkUid, Room room, int index, TextStickerInfo info) {
        Map<String, String> params = new HashMap<>();
        params.put("pk_uid", pkUid);
        params.put("invitee_room_id", String.valueOf(room.getId()));
        params.put("invitee_list", String.valueOf(index));
        LiveLogFilterManager.getInstance().sendLog("livesdk_pk_invitee_show", params, Room.class);
    }
}

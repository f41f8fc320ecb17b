package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

/**
 * Lets a room that is already known start playing before its entry finishes: the config carries
 * the room's pull url, which the play screen plays at once.
 */
public final class EnterRoomOptHelper {
    private EnterRoomOptHelper() {
    }

    public static void apply(Room room, EnterRoomConfig config) {
        if (room.getStreamUrl() != null) {
            config.streamData.rtmpUrl = room.getStreamUrl().getPullUrl();
        }
    }
}

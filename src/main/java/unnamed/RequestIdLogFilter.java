package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.Map;

/**
 * The log params of a room: its ids, log_pb and the request_id of the feed request it came from.
 */
public class RequestIdLogFilter extends LiveLogFilterImpl {
    public void filter(Map<String, String> map, Room room) {
        map.putAll(getMap());
        if (room == null) {
            return;
        }
        map.put("room_id", String.valueOf(room.getId()));
        map.put("anchor_id", String.valueOf(room.getOwnerUserId()));
        if (room.getLog_pb() != null) {
            map.put("log_pb", room.getLog_pb());
        }
        if (room.getRequestId() != null) {
            map.put("request_id", room.getRequestId());
        }
    }
}

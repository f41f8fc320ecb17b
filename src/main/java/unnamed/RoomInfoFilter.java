package unnamed;

import java.util.Map;

/**
 * The log params of a user's room info: the room id.
 */
public final class RoomInfoFilter extends EventFilter<RoomInfo> {
    @Override
    public void filter(Map<String, String> map, RoomInfo data) {
        map.put("room_id", String.valueOf(data.roomId));
    }
}

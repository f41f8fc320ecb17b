package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * A room entered: the room as the live server answered it on entry.
 */
public class EnterRoomResult {
    public final Room room;

    public EnterRoomResult(Room room) {
        this.room = room;
    }
}

package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * A guest of the room's normal (in-room) link-mic.
 */
public class NormalGuestPresenter extends GuestPresenter {
    public NormalGuestPresenter(Room room, long userId, String secUid, WaitingUser user) {
        super(userId, secUid, user);
    }
}

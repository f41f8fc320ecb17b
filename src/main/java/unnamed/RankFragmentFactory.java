package unnamed;

import androidx.fragment.app.Fragment;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * Makes the pages of the room's top viewers' rank list: the real-time page (the viewers by what
 * they gave in this room) and the history page (by what they gave the anchor in all its rooms).
 */
public final class RankFragmentFactory {

    private RankFragmentFactory() {
    }

    public static Fragment create(Room room, DataCenter dataCenter, boolean isCurrentUser, boolean isAnchor, boolean isHistory) {
        RankPageFragment fragment = new RankPageFragment();
        fragment.room = room;
        fragment.dataCenter = dataCenter;
        fragment.isAnchor = isAnchor;
        fragment.isHistory = isHistory;
        return fragment;
    }
}

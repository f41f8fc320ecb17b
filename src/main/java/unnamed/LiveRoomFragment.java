/*
 * Fragment holding the current Room and entry source, with helpers that post a refresh event, find
 * views, open the room owner's profile and finish the host activity.
 */
package unnamed;

import android.view.View;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomFragment extends LifecycleStateFragment {
    public Room room;
    public boolean enterRoomFlag;
    public String enterLiveSource;


    public void postRefreshEvent() {
        EventBus2.getInstance().post(new RoomEventPayload(5));
    }

    public <T extends View> T findView(int id) {
        // Returns null when the fragment has no view; the cast is unchecked, so a wrong type only
        // fails at the caller's assignment.
        return getView() == null ? null : (T) getView().findViewById(id);
    }

    public void showAnchorProfile() {
        // Does nothing when there is no room or the room has no owner.
        if (room != null && room.getOwner() != null) {
            User owner = room.getOwner();
            Map<String, String> mapStr = new HashMap<>(1);
            mapStr.put("log_enter_live_source", enterLiveSource);
            mapStr.put("sec_user_id", owner.getSecUid());
            NetworkHub.getInstance().actionHandler().showUserProfile(owner.getId(), null, mapStr);
        }
    }

    /**
     * Leaves the room's screen.
     */
    public void closeSelf() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

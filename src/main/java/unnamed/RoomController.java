package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

/**
 * Enters the room of an interaction fragment: tells the live server that the viewer is in, takes
 * the room it answers as the current one, then lets the fragment know (onRoomEntered, then
 * onEnterRoomLog) on the main thread. A room the server does not answer stays as it was and is not
 * entered.
 */
public class RoomController {
    private final BaseInteractionFragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RoomController(BaseInteractionFragment fragment) {
        this.fragment = fragment;
    }

    public void start(long roomId, boolean isAnchor) {
        ServiceLocator.getInstance().getService(EnterRoomApi.class).enterRoom(roomId, isAnchor)
                .enqueue(new Callback<ExtraBaseModel<Room>>() {
                    @Override
                    public void onResponse(Call<ExtraBaseModel<Room>> call, SsResponse<ExtraBaseModel<Room>> response) {
                        ExtraBaseModel<Room> body = response.body();
                        Room room = body != null ? body.data : null;
                        mainHandler.post(() -> onEntered(room));
                    }

                    @Override
                    public void onFailure(Call<ExtraBaseModel<Room>> call, Throwable t) {
                    }
                });
    }

    private void onEntered(Room room) {
        if (room == null || !fragment.isAdded() || fragment.isDestroyed()) {
            return;
        }
        fragment.room = room;
        ServiceLocator2.getService(IRoomService.class).setCurrentRoom(room);
        fragment.onRoomEntered();
        fragment.onEnterRoomLog();
    }
}

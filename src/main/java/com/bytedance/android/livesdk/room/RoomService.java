package com.bytedance.android.livesdk.room;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.chatroom.api.BVRoomStreamApi;
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import unnamed.ExtraBaseModel;
import unnamed.ServiceLocator;

/**
 * Keeps the room the user is in (null outside rooms) and fetches rooms' info.
 */
public class RoomService implements IRoomService {
    private volatile Room currentRoom;

    @Override
    public Room getCurrentRoom() {
        return currentRoom;
    }

    @Override
    public void setCurrentRoom(Room room) {
        this.currentRoom = room;
    }

    @Override
    public void fetchRoom(long roomId, IFetchRoomInfoCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ServiceLocator.getInstance().getService(BVRoomStreamApi.class).fetchRoom(roomId)
                .enqueue(new Callback<ExtraBaseModel<Room>>() {
                    @Override
                    public void onResponse(Call<ExtraBaseModel<Room>> call, SsResponse<ExtraBaseModel<Room>> response) {
                        ExtraBaseModel<Room> body = response.body();
                        Room room = body != null ? body.data : null;
                        mainHandler.post(() -> {
                            if (room != null) {
                                callback.onSuccess(room);
                            } else {
                                callback.onFailed();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ExtraBaseModel<Room>> call, Throwable t) {
                        mainHandler.post(callback::onFailed);
                    }
                });
    }
}

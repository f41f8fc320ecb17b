package com.bytedance.android.live.room;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback;

/**
 * The room service: which room the user is in now, and the rooms' info from the live server.
 */
public interface IRoomService extends IService {
    Room getCurrentRoom();

    void setCurrentRoom(Room room);

    /**
     * Asks the server for the room; the callback runs on the main thread.
     */
    void fetchRoom(long roomId, IFetchRoomInfoCallback callback);
}

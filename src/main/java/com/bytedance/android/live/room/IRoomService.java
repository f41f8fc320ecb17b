package com.bytedance.android.live.room;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * The room service: which room the user is in now.
 */
public interface IRoomService extends IService {
    Room getCurrentRoom();

    void setCurrentRoom(Room room);
}

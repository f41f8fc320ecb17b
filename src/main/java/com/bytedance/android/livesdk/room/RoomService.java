package com.bytedance.android.livesdk.room;

import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * Keeps the room the user is in; null outside rooms.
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
}

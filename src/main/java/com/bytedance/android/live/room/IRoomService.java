package com.bytedance.android.live.room;

import android.text.Spannable;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.room.RoomManager;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback;

import unnamed.DisplayText;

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

    /**
     * The pattern with each placeholder ({index} or {index:kind}) filled by that piece of the
     * display text.
     */
    Spannable parsePatternAndGetSpannable(String pattern, DisplayText displayText);

    /**
     * The room calls that answer through a handler, such as creating the broadcaster's room.
     */
    RoomManager roomManager();
}

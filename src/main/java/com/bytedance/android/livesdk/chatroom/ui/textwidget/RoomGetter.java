package com.bytedance.android.livesdk.chatroom.ui.textwidget;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * Gives the chat's rows the room they are shown in.
 */
public interface RoomGetter {
    Room get();
}

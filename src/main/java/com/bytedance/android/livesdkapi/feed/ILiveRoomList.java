package com.bytedance.android.livesdkapi.feed;

import androidx.annotation.Nullable;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * A list of rooms that can be swiped through, telling its listeners when it changes.
 */
public interface ILiveRoomList {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    @Nullable
    Room getRoom(int index);

    interface Listener {
        void onChange();
    }
}

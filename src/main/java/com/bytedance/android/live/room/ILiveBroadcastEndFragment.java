package com.bytedance.android.live.room;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * The page the anchor sees once the broadcast ended: the room's end, with the ban's title, reason
 * and link in its arguments when a ban ended it.
 */
public interface ILiveBroadcastEndFragment {
    /**
     * Told the anchor closes the end page; true when that was handled.
     */
    interface OnCloseListener {
        boolean onClose();
    }

    void setArguments(Bundle args);

    Bundle getArguments();

    void setLiveBroadcastFragment(ILiveBroadcastFragment fragment);

    void setData(Activity activity, Room room, OnCloseListener closeListener, String source);
}

package com.bytedance.android.live.room;

import unnamed.RemindMessage;

/**
 * The interaction layer over a live screen (link-mic, PK and their widgets).
 */
public interface IInteractionFragment {
    /**
     * Told each remind message (a warning to the anchor) that reaches the room.
     */
    interface RemindCallback {
        void onRemind(RemindMessage message);
    }

    /**
     * Told the push information that the link widgets report; no widget reports a member of it
     * yet.
     */
    interface PushInfoCallback {
    }
}

package com.bytedance.android.live.room;

import unnamed.RemindMessage;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;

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
     * The anchor's outgoing stream, which the link widgets mix into.
     */
    void setLiveStream(ILiveStream liveStream);

    /**
     * The rate the anchor's stream is pushed at, in kbps; 0 while it reconnects.
     */
    void onLiveStreamPushKbps(float kbps);

    /**
     * The anchor's stream has started and its frames are on the surface.
     */
    void onSurfaceRenderReady();

    /**
     * Told the push information that the link widgets report; no widget reports a member of it
     * yet.
     */
    interface PushInfoCallback {
    }
}

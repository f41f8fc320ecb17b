package com.bytedance.android.live.room;

/**
 * The interaction layer over a live screen (link-mic, PK and their widgets).
 */
public interface IInteractionFragment {
    /**
     * Told the push information that the link widgets report; no widget reports a member of it
     * yet.
     */
    interface PushInfoCallback {
    }
}

package com.bytedance.android.live.broadcast.api.dummy;

/**
 * The broadcast module's process-wide marks: whether the anchor has opened the share panel from
 * the camera preview (PreviewShareWidget sets it).
 */
public final class BroadcastServiceDummy {
    public static boolean hasShown;

    private BroadcastServiceDummy() {
    }
}

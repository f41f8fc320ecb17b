package com.bytedance.android.livesdk.callback;

/**
 * The host's part in a room's long-press menu: told when the viewer marks the room not interesting
 * or asks to report it.
 */
public interface IHostLongPressCallback {
    void onDislikePressed();

    void onReportPressed();
}

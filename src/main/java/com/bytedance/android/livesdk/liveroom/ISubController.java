package com.bytedance.android.livesdk.liveroom;

/**
 * A part of the live room that follows the room's lifecycle.
 */
public interface ISubController {
    void init();

    void onCreate();

    void onResume();

    void onDestory();
}

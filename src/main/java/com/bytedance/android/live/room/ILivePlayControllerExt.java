package com.bytedance.android.live.room;

import com.bytedance.android.livesdkapi.depend.live.ILivePlayController;

/**
 * A play controller that keeps several players apart by a player key.
 */
public interface ILivePlayControllerExt extends ILivePlayController {
    void stop(String playerKey);

    void destroy(String playerKey);

    void setMute(boolean mute, String playerKey);
}

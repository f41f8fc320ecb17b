// Stands in for the splash SDK's video controller type (a host's player, not rebuilt): plays a cached
// video with its config (false when it can't), pauses, mutes and releases.
package com.ss.android.ad.splash.core.video2;

import org.json.JSONObject;

public interface IBDASplashVideoController {
    boolean play(String path, JSONObject playConfig);

    void pause();

    void setMute(boolean mute);

    void release();
}

// Stand-in for the player kit's VideoStateInquirer: what a play listener may ask about the player
// that calls it back (position, duration, screen mode, volume, the engine behind it).
package com.ss.android.videoshop.api;

import com.ss.android.videoshop.context.VideoContext;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoInfo;

public interface VideoStateInquirer {
    int getCurrentPosition();

    int getDuration();

    float getVolume();

    // The top of the volume scale that getVolume counts in.
    float getMaxVolume();

    boolean isPlayed();

    boolean isPaused();

    boolean isReleased();

    boolean isVideoPlayCompleted();

    boolean isFullScreen();

    boolean isHalfScreen();

    // Whether the player is on its way into fullscreen; the stand-in players switch at once, so never.
    default boolean isFullScreening() {
        return false;
    }

    VideoContext getVideoContext();

    VideoInfo getCurrentVideoInfo();

    TTVideoEngine getVideoEngine();

    // The definition now playing.
    Resolution getResolution();
}

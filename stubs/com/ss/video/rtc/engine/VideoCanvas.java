// Stand-in for the RTC engine's VideoCanvas (the engine is a host that is not rebuilt): the view a
// user's video is drawn into, with its render mode, room and user.
package com.ss.video.rtc.engine;

import android.view.SurfaceView;

public class VideoCanvas {
    public final SurfaceView view;
    public final int renderMode;
    public final String roomId;
    public final String uid;
    public final boolean isScreen;

    public VideoCanvas(SurfaceView view, int renderMode, String roomId, String uid, boolean isScreen) {
        this.view = view;
        this.renderMode = renderMode;
        this.roomId = roomId;
        this.uid = uid;
        this.isScreen = isScreen;
    }
}

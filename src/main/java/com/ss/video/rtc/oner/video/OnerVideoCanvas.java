package com.ss.video.rtc.oner.video;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

/**
 * Where a user's video is drawn: a SurfaceView, a TextureView or a Surface, with the render mode,
 * the channel and the user id.
 */
public class OnerVideoCanvas {
    public SurfaceView surfaceView;
    public TextureView textureView;
    public Surface surface;
    public int renderMode;
    public String channelId;
    public String uid;

    public OnerVideoCanvas(SurfaceView surfaceView, int renderMode, String channelId, String uid) {
        this.surfaceView = surfaceView;
        this.renderMode = renderMode;
        this.channelId = channelId;
        this.uid = uid;
    }

    public OnerVideoCanvas(TextureView textureView, int renderMode, String channelId, String uid) {
        this.textureView = textureView;
        this.renderMode = renderMode;
        this.channelId = channelId;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "OnerVideoCanvas{uid=" + uid + ", channelId=" + channelId + ", renderMode=" + renderMode + "}";
    }
}

package com.bytedance.android.livesdk.service.alphaplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.ss.android.ugc.aweme.live.alphaplayer.IPlayerController;

import unnamed.ResourceConfig;
import unnamed.VideoRenderer;

/**
 * The view an alpha video plays in: once its surface is there it hands it to the controller and
 * resumes it (a preparation waiting for the surface then runs). The first frame shows the view and
 * the end of the video hides it, so no last frame stays over the room.
 */
public class AlphaVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    public IPlayerController playerController;
    public VideoRenderer renderer;
    public ResourceConfig.ScaleType scaleType;
    public Surface surface;
    public int videoWidth;
    public int videoHeight;

    public AlphaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public void setPlayerController(IPlayerController playerController) {
        this.playerController = playerController;
    }

    public void setVideoRenderer(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    public void setScaleType(ResourceConfig.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ResourceConfig.ScaleType getScaleType() {
        return scaleType;
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public boolean isSurfaceReady() {
        return surface != null;
    }

    public void notifyFirstFrame() {
        post(() -> setVisibility(VISIBLE));
    }

    public void notifyCompletion() {
        post(() -> setVisibility(GONE));
    }

    /**
     * The player draws straight on the surface: there is no render thread of the view's own to pause.
     */
    public void onPause() {
    }

    public void releaseRenderer() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        renderer = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (playerController != null) {
            playerController.setSurface(surface);
            playerController.resume();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}

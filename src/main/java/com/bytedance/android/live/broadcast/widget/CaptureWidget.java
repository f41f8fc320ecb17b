/*
 * Capture widget whose preview is a GLSurfaceView taken from contentView. The base onCreate calls
 * startCapture before previewView is assigned, so previewView is still null during that first
 * startCapture. onDestroy stops capture first and then drops the frame listener.
 */
package com.bytedance.android.live.broadcast.widget;

import android.opengl.GLSurfaceView;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.stream.capture.IFrameListener;

/**
 * 录屏引擎的视频预览面板
 */
public class CaptureWidget extends AbsCaptureWidget {

    public GLSurfaceView previewView;
    public IFrameListener frameListener;

    public CaptureWidget(IFrameListener frameListener, ILiveStream liveStream) {
        super(liveStream);
        this.frameListener = frameListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_view_preview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast throws ClassCastException if contentView is not a GLSurfaceView.
        previewView = (GLSurfaceView) contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        frameListener = null;
    }
}

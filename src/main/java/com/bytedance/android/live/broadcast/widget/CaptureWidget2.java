/*
 * Capture widget whose preview is a SurfaceView taken from contentView. The base onCreate calls
 * startCapture before surfaceView is assigned, so surfaceView is still null during that first
 * startCapture. onDestroy stops capture first and then drops the frame listener.
 */
package com.bytedance.android.live.broadcast.widget;

import android.view.SurfaceView;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.stream.capture.IFrameListener;

/**
 * 录屏引擎的视频预览面板
 */
public class CaptureWidget2 extends AbsCaptureWidget {

    public SurfaceView surfaceView;
    public IFrameListener frameListener;

    public CaptureWidget2(IFrameListener frameListener, ILiveStream liveStream) {
        super(liveStream);
        this.frameListener = frameListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_view_preview2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast throws ClassCastException if contentView is not a SurfaceView.
        surfaceView = (SurfaceView) contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        frameListener = null;
    }
}

/*
 * Supplies video frames for an audio broadcast, where there is no camera image. It hands the
 * inherited preview view to an ImageCapture that uses a 2D texture target and the inherited frame
 * listener, and stores the Surface that ImageCapture reports back. An endlessly repeating animator
 * then calls drawFrame on every animation frame, locking that surface and posting the canvas
 * without drawing on it. Pause and resume stop and restart both the capture and the animator.
 */
package com.bytedance.android.live.broadcast.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.view.Surface;

import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.stream.capture.IFrameListener;
import com.bytedance.android.live.broadcast.stream.capture.ImageCapture;

import unnamed.AppLogger;

public class AudioWidget extends CaptureWidget implements ImageCapture.ISurfaceListener {

    public Surface surface;
    public ImageCapture imageCapture;
    public ValueAnimator animator;

    public AudioWidget(IFrameListener frameListener, ILiveStream liveStream) {
        super(frameListener, liveStream);
    }

    @Override
    public void onSurfaceReady(Surface surface) {
        this.surface = surface;
    }

    /**
     * The animated value is ignored; the animator serves only as a frame tick. Until
     * onSurfaceReady has given a surface, nothing is posted.
     */
    private void drawFrame(ValueAnimator valueAnimator) {
        if (surface == null) {
            return;
        }
        try {
            Canvas canvas = surface.lockCanvas(null);
            surface.unlockCanvasAndPost(canvas);
        } catch (Throwable t) {
            // Failures while locking or posting are logged, so one bad frame does not break the
            // animation loop.
            AppLogger.error("AudioWidget", t);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageCapture = new ImageCapture(previewView);
        imageCapture.setTextureTarget(GLES20.GL_TEXTURE_2D);
        imageCapture.setSurfaceListener(this);
        imageCapture.setFrameListener(frameListener);
        // The 0 to 4 range and one second duration do not matter to drawFrame; the animator is set
        // to repeat forever, back and forth, so it never finishes by itself.
        animator = ValueAnimator.ofInt(0, 4).setDuration(1000L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this::drawFrame);
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed after cancelling so that no further drawFrame call can reach the
        // surface.
        animator.cancel();
        animator.removeAllUpdateListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        imageCapture.pause();
        animator.end();
    }

    @Override
    public void onResume() {
        super.onResume();
        imageCapture.resume();
        animator.start();
    }
}

// Stand-in for the APM SDK's frame-rate tracer: counts the frames drawn while a list scrolls and
// logs the rate for the scene when the scroll stops.
package com.bytedance.apm.trace.fps;

import android.util.Log;
import android.view.Choreographer;

import androidx.recyclerview.widget.RecyclerView;

public class FpsTracer {

    private final String scene;
    private final boolean reportOnce;
    private int frames;
    private long startNanos;
    private boolean running;
    private boolean reported;

    public FpsTracer(String scene, boolean reportOnce) {
        this.scene = scene;
        this.reportOnce = reportOnce;
    }

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!running) {
                return;
            }
            frames++;
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    /** Traces the frames of the list's scrolls. */
    public void M(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    public void start() {
        if (running || reportOnce && reported) {
            return;
        }
        running = true;
        frames = 0;
        startNanos = System.nanoTime();
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        long elapsed = System.nanoTime() - startNanos;
        if (elapsed > 0 && frames > 0) {
            reported = true;
            Log.d("FpsTracer", scene + " fps=" + (frames * 1_000_000_000.0 / elapsed));
        }
    }
}

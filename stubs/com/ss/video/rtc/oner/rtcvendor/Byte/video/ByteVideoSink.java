// Stand-in for the RTC layer's video sink for the engine (com.ss.video.rtc.oner.rtcvendor.Byte.video;
// the engine is a host that is not rebuilt): draws a user's frames into a SurfaceView, TextureView or
// Surface with the EGL base's context. The engine stand-in delivers no frames, so the sink keeps its
// view, mirror mode and state and draws nothing.
package com.ss.video.rtc.oner.rtcvendor.Byte.video;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.ss.video.rtc.engine.IVideoSink;
import com.ss.video.rtc.oner.rtcvendor.RtcVendor.RenderCallback;

import org.webrtc.EglBase;

public class ByteVideoSink implements IVideoSink {
    public final EglBase.Context eglContext;
    public final String uid;
    public final RenderCallback renderCallback;
    public Object renderView;
    public boolean mirror;
    public boolean initialized;
    public boolean started;
    public boolean disposed;

    public ByteVideoSink(EglBase.Context eglContext, String uid, RenderCallback renderCallback) {
        this.eglContext = eglContext;
        this.uid = uid;
        this.renderCallback = renderCallback;
    }

    public void setRenderView(SurfaceView view) {
        renderView = view;
    }

    public void setRenderView(TextureView view) {
        renderView = view;
    }

    public void setRenderView(Surface surface) {
        renderView = surface;
    }

    public void setMirrorMode(boolean mirror) {
        this.mirror = mirror;
    }

    public void onInitialize() {
        initialized = true;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public void onDispose() {
        disposed = true;
        renderView = null;
    }
}

// Stand-in for the push-stream engine's interact VideoSink (the engine is a host, not rebuilt): one remote
// user's renderer, its view, and the frames the RTC link hands it.
package com.ss.avframework.livestreamv2.core.interact.video;

import android.opengl.EGLContext;
import android.view.SurfaceView;
import android.view.TextureView;

import com.ss.avframework.livestreamv2.IDualGameEngine;
import com.ss.avframework.livestreamv2.core.interact.model.Config;

import java.nio.ByteBuffer;

public interface VideoSink {
    void setRenderAble(boolean enable);

    void setDualGameEngine(IDualGameEngine engine);

    void setFitMode(boolean isFitMode);

    SurfaceView getSurfaceView();

    TextureView getTextureView();

    EGLContext getEglContext();

    long getEglContextNativeHandle();

    void onByteBufferVideoFrame(ByteBuffer data, Config.VideoOutputFormat format, int width, int height,
                                int rotation, long timestampMs, ByteBuffer metadata);

    void onTextureVideoFrame(int textureId, Config.VideoOutputFormat format, int width, int height,
                             float[] matrix, int rotation, long timestampMs, ByteBuffer metadata);

    void onDualGameVideoFrame(ByteBuffer data, Config.VideoOutputFormat format, int width, int height,
                              int rotation, long timestamp, ByteBuffer metadata);

    void onDualGameVideoFrame(int textureId, int width, int height, float[] matrix, int rotation,
                              long timestampMs, ByteBuffer metadata);
}

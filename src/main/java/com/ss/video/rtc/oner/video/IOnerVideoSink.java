package com.ss.video.rtc.oner.video;

import android.opengl.EGLContext;

import java.nio.ByteBuffer;

/**
 * Takes the frames of one user's video for rendering, in whichever form the engine has them, and
 * follows the sink's own life: initialize, start, stop, dispose.
 */
public interface IOnerVideoSink {
    void consumeByteBufferFrame(ByteBuffer byteBuffer, ByteBuffer videoFrameExtendedData, int format, int stride, int height, int rotation, long timeStamp);

    void consumeByteArrayFrame(byte[] byteArray, ByteBuffer videoFrameExtendedData, int format, int stride, int height, int rotation, long timeStamp);

    void consumeTextureFrame(int textureId, ByteBuffer videoFrameExtendedData, int format, int stride, int height, int rotation, long timeStamp, float[] matrix);

    void consumeYUVByteArrayFrame(byte[] bYBuffer, byte[] bUBuffer, byte[] bVBuffer, int format, int width, int height, int stride, int uvStride, int uvStride2, long timeStampMs, ByteBuffer videoFrameExtendedData);

    EGLContext getEGLContextHandle();

    long getEGLContextHandleNative();

    int getBufferType();

    int getPixelFormat();

    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();
}

package com.bytedance.android.live.broadcast.api.stream;

import android.os.Bundle;

import com.ss.avframework.livestreamv2.ILiveStream.CatchVideoCallback;

import javax.microedition.khronos.egl.EGLContext;

import java.util.List;

/**
 * The anchor's outgoing stream: camera capture, the frames to push and the push itself.
 */
public interface ILiveStream {
    void start(String pushUrl);

    void start(List<String> pushUrls);

    void stop();

    void pause();

    void resume();

    void release();

    void startVideoCapture();

    void stopVideoCapture();

    void updateFrame(EGLContext eglContext, int texId, int width, int height, int rotate, long timestamp);

    void setStreamCallback(LiveStreamCallback callback);

    /**
     * Writes frames of the stream to the files the params name (outputPathWithEffect, frameCount).
     */
    void catchVideo(Bundle params, CatchVideoCallback callback);
}

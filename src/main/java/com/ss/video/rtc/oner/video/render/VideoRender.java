package com.ss.video.rtc.oner.video.render;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import java.nio.ByteBuffer;

/**
 * A renderer of video frames on a view or surface (the RTC engine's renderer, a host that is not
 * rebuilt): it keeps its view, EGL context, buffer type and pixel format, whether it is started,
 * the last frame's size and how many frames it took; it draws nothing.
 */
public class VideoRender {
    private final String name;
    private Object renderView;
    private EglBase.Context eglContext;
    private int bufferType = -1;
    private int pixelFormat = -1;
    private boolean started;
    private int frameWidth;
    private int frameHeight;
    private long frameCount;
    private final EglRender eglRender = new EglRender();

    public VideoRender(String name) {
        this.name = name;
    }

    public boolean isHasEglSurface() {
        return renderView != null;
    }

    public void setRenderView(SurfaceView view, int[] configAttributes) {
        renderView = view;
    }

    public void setRenderView(TextureView view, int[] configAttributes) {
        renderView = view;
    }

    public void setRenderView(Surface surface) {
        renderView = surface;
    }

    public void init(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }

    public void init(EglBase.Context eglContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        this.eglContext = eglContext;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public void stop() {
        started = false;
    }

    public void release() {
        started = false;
        renderView = null;
        eglContext = null;
    }

    public void setBufferType(MediaIO.BufferType type) {
        bufferType = type.value;
    }

    public void setPixelFormat(MediaIO.PixelFormat format) {
        pixelFormat = format.value;
    }

    public int getBufferType() {
        return bufferType;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }

    public EglRender getEglRender() {
        return eglRender;
    }

    public void consume(VideoFrame frame) {
        took(frame.getBuffer().getWidth(), frame.getBuffer().getHeight());
    }

    public void consumeByteBuffer(ByteBuffer buffer, int format, int stride, int height, int rotation, long timeStamp) {
        took(stride, height);
    }

    public void consumeByteArray(byte[] data, int format, int stride, int height, int rotation, long timeStamp) {
        took(stride, height);
    }

    public void consumeTextureFrame(int textureId, int format, int stride, int height, int rotation, long timeStamp, float[] matrix) {
        took(stride, height);
    }

    private void took(int width, int height) {
        if (started) {
            frameWidth = width;
            frameHeight = height;
            frameCount++;
        }
    }

    /**
     * The renderer's drawing side: whether it mirrors the picture.
     */
    public static class EglRender {
        private boolean mirror;

        public void setMirror(boolean mirror) {
            this.mirror = mirror;
        }

        public boolean isMirror() {
            return mirror;
        }
    }
}

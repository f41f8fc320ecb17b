package com.ss.video.rtc.oner.video.render;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import java.nio.ByteBuffer;

/**
 * A renderer of video frames on a view or surface (the RTC engine's renderer, a host that is not
 * rebuilt): it keeps its view, buffer type and pixel format; it draws nothing.
 */
public class VideoRender {
    private Object renderView;
    private int bufferType = -1;
    private int pixelFormat = -1;
    private final EglRender eglRender = new EglRender();

    public VideoRender(String name) {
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
    }

    public void init(EglBase.Context eglContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
    }

    public boolean start() {
        return true;
    }

    public void stop() {
    }

    public void release() {
        renderView = null;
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
    }

    public void consumeByteBuffer(ByteBuffer buffer, int format, int stride, int height, int rotation, long timeStamp) {
    }

    public void consumeByteArray(byte[] data, int format, int stride, int height, int rotation, long timeStamp) {
    }

    public void consumeTextureFrame(int textureId, int format, int stride, int height, int rotation, long timeStamp, float[] matrix) {
    }

    /**
     * The renderer's drawing side, which would mirror the picture.
     */
    public static class EglRender {
        public void setMirror(boolean mirror) {
        }
    }
}

/*
 * Adapts a video sink interface onto a VideoRender that draws into one target fixed at
 * construction: a SurfaceView, a TextureView or a bare Surface. Callers hand over an EGL context
 * through init, which also schedules attaching the target on the main looper, and then call
 * initialize, which runs onInitialize followed by onStart. Each consume method reports the first
 * local frame at most once, notifies the render callback for every frame and then passes the data
 * to VideoRender. release runs onStop and then onDispose, which clears the init and start flags so
 * the same instance can be initialized again with another context.
 */
package com.ss.video.rtc.oner.video.render;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.ss.video.rtc.oner.rtcvendor.RtcVendor;
import com.ss.video.rtc.oner.rtcvendor.RtcVendorHandler;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.video.IOnerVideoSink;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public class VideoRenderTool implements IOnerVideoSink {

    private static final String TAG = "AgoraRenderTool";
    private VideoRender      mVideoRender;
    /**
     * Starts true and is cleared only after a successful first-frame report; nothing here sets it
     * back, so the event fires at most once per instance.
     */
    private boolean          isFirstLocalVideoFrame = true;
    /**
     * False by default; checkFirstLocalVideoFrame reports nothing unless bind2LocalVideo(true) was
     * called.
     */
    private boolean          isBind2LocalVideo;

    /**
     * Context, config attributes and drawer are only stored by init; onInitialize reads them later
     * when it sets up VideoRender.
     */
    private EglBase.Context mEglContext;
    private int[]           mConfigAttributes;
    private RendererCommon.GlDrawer mDrawer;
    /**
     * Held weakly so this tool does not keep the event handler alive; a cleared reference just
     * suppresses the first-frame report.
     */
    private WeakReference<RtcVendorHandler> mOnerHandlerRef;
    /**
     * Compared against System.currentTimeMillis, so it must be on the same millisecond clock; zero
     * or a time later than now gives an elapsed value of 0.
     */
    private long            mJoinChannelTime;

    /**
     * These two flags make onInitialize and onStart return early on repeat calls; onStop clears
     * the start flag and onDispose clears both.
     */
    private boolean         mIsInit = false;
    private boolean         mIsStart = false;
    /**
     * Every use checks get() for null, because the callback owner may already have been collected.
     */
    private WeakReference<RtcVendor.RenderCallback> mRenderCallback = null;
    private String mUserId = "";

    public enum RenderViewType {
        SurfaceView,
        TextureView,
        Surface
    }
    private RenderViewType mRenderViewType;
    private SurfaceView mSurfaceView;
    private Surface mSurface;
    private TextureView mTextureView;

    /**
     * Only records the target and its type; nothing is drawn until init has posted the attach and
     * initialize has run.
     */
    public VideoRenderTool(SurfaceView surfaceView, String userId, RtcVendor.RenderCallback renderCallback) {
        OnerLogUtil.i(TAG, "RenderTool create for surfaceView");
        mSurfaceView = surfaceView;
        mVideoRender = new VideoRender("SurfaceViewRender");
        mRenderViewType = RenderViewType.SurfaceView;
        mRenderCallback = new WeakReference<>(renderCallback);
        mUserId = userId;
    }

    public VideoRenderTool(TextureView textureView, String userId, RtcVendor.RenderCallback renderCallback) {
        OnerLogUtil.i(TAG, "AgoraRenderTool create for textureView");
        mTextureView = textureView;
        mVideoRender = new VideoRender("TextureViewRender");
        mRenderViewType = RenderViewType.TextureView;
        mRenderCallback = new WeakReference<>(renderCallback);
        mUserId = userId;
    }

    public VideoRenderTool(Surface surface, String userId, RtcVendor.RenderCallback renderCallback) {
        OnerLogUtil.i(TAG, "RenderTool create for surface");
        mSurface = surface;
        mVideoRender = new VideoRender("SurfaceRender");
        mRenderViewType = RenderViewType.Surface;
        mRenderCallback = new WeakReference<>(renderCallback);
        mUserId = userId;
    }

    /**
     * Binds only the target that matches mRenderViewType and only while VideoRender has no EGL
     * surface, so the attach posted by a later init does not rebind. A null target is skipped.
     */
    private void attachRenderView() {
        switch (mRenderViewType) {
            case SurfaceView:
                if (mSurfaceView != null && !mVideoRender.isHasEglSurface()) {
                    mVideoRender.setRenderView(mSurfaceView, null);
                }
                break;
            case TextureView:
                if (mTextureView != null && !mVideoRender.isHasEglSurface()) {
                    mVideoRender.setRenderView(mTextureView, null);
                }
                break;
            case Surface:
                if (mSurface != null && !mVideoRender.isHasEglSurface()) {
                    mVideoRender.setRenderView(mSurface);
                }
                break;
        }
    }

    private void initRenderView() {
        // The attach runs later on the main thread, not inside init, so it can still be pending
        // when initialize returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::attachRenderView);
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public RenderViewType getRenderViewType() {
        return mRenderViewType;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * The order matters: onStop notifies the callback and stops drawing before onDispose releases
     * the render and resets both flags.
     */
    public void release() {
        OnerLogUtil.i(TAG, hashCode() + " AgoraRenderTool releaase");
        onStop();
        onDispose();
    }

    public void bind2LocalVideo(boolean isLocalVideo) {
        this.isBind2LocalVideo = isLocalVideo;
    }

    /**
     * Elapsed time is measured from the join time. For example, join 1000 and now 1250 give 250,
     * while a join time of 0 gives 0. If the handler reference is missing or cleared, the
     * first-frame flag stays true and a later frame retries the report.
     */
    public void checkFirstLocalVideoFrame(int width, int height) {
        if (!this.isBind2LocalVideo)
            return;
        if (mOnerHandlerRef != null) {
            RtcVendorHandler eventHandler = mOnerHandlerRef.get();
            if (this.isFirstLocalVideoFrame && eventHandler != null) {
                int elapsed = 0;
                final long currentTime = System.currentTimeMillis();
                if (currentTime >= mJoinChannelTime && mJoinChannelTime > 0) {
                    elapsed = (int)(currentTime - mJoinChannelTime);
                }
                eventHandler.onFirstLocalVideoFrame(width, height, elapsed);
                this.isFirstLocalVideoFrame = false;
            }
        }
    }

    public void consumeVideoFrame(VideoFrame videoFrame) {
        // This variant takes its size from the frame buffer's width and height. The callback fires
        // on every frame, before the frame is handed to the render.
        checkFirstLocalVideoFrame(videoFrame.getBuffer().getWidth(), videoFrame.getBuffer().getHeight());
        if (mRenderCallback != null && mRenderCallback.get() != null) {
            mRenderCallback.get().onVideoFrameRender(mUserId);
        }
        mVideoRender.consume(videoFrame);
    }

    @Override
    public void consumeByteBufferFrame(ByteBuffer byteBuffer,
                                       ByteBuffer videoFrameExtendedData,
                                       int format,
                                       int stride,
                                       int height,
                                       int rotation,
                                       long timeStamp) {
        // Stride stands in for width in the first-frame report, so padded rows report the padded
        // width.
        checkFirstLocalVideoFrame(stride, height);
        if (mRenderCallback != null && mRenderCallback.get() != null) {
            mRenderCallback.get().onVideoFrameRender(mUserId);
        }
        mVideoRender.consumeByteBuffer(byteBuffer, format, stride, height, rotation, timeStamp);
    }

    @Override
    public void consumeByteArrayFrame(byte[] byteArray,
                                      ByteBuffer videoFrameExtendedData,
                                      int format,
                                      int stride,
                                      int height,
                                      int rotation,
                                      long timeStamp) {
        // Same flow as the byte-buffer path: report first frame, notify the callback, then draw.
        checkFirstLocalVideoFrame(stride, height);
        if (mRenderCallback != null && mRenderCallback.get() != null) {
            mRenderCallback.get().onVideoFrameRender(mUserId);
        }
        mVideoRender.consumeByteArray(byteArray, format, stride, height, rotation, timeStamp);
    }

    @Override
    public void consumeTextureFrame(int textureId,
                                    ByteBuffer videoFrameExtendedData,
                                    int format,
                                    int stride,
                                    int height,
                                    int rotation,
                                    long timeStamp,
                                    float[] matrix) {
        // For texture frames, stride is again reported as the width.
        checkFirstLocalVideoFrame(stride, height);
        if (mRenderCallback != null && mRenderCallback.get() != null) {
            mRenderCallback.get().onVideoFrameRender(mUserId);
        }
        mVideoRender.consumeTextureFrame(textureId, format, stride, height, rotation, timeStamp, matrix);
    }

    @Override
    public void consumeYUVByteArrayFrame(byte[] bYBuffer, byte[] bUBuffer, byte[] bVBuffer,
                                         int format, int width, int height, int stride, int uvStride,
                                         int uvStride2, long timeStampMs, ByteBuffer videoFrameExtendedData) {

    }

    @Override
    public EGLContext getEGLContextHandle() {
        return null;
    }

    @Override
    public long getEGLContextHandleNative() {
        return 0;
    }

    @Override
    public int getBufferType() {
        // VideoRender returns -1 until setBufferType has been called, and this turns that into an
        // IllegalArgumentException.
        int bufferType = mVideoRender.getBufferType();
        if (bufferType == -1) {
            throw new IllegalArgumentException("Buffer type is not set");
        }
        return bufferType;
    }

    @Override
    public int getPixelFormat() {
        // VideoRender returns -1 until setPixelFormat has been called, and this turns that into an
        // exception.
        int pixelFormat = mVideoRender.getPixelFormat();
        if (pixelFormat == -1) {
            throw new IllegalArgumentException("Pixel format is not set");
        }
        return pixelFormat;
    }

    @Override
    public void onDispose() {
        OnerLogUtil.i(TAG, hashCode() + "onDispose");
        // Releasing the render and clearing mIsInit lets a later onInitialize run VideoRender.init
        // again with whatever context init stored last.
        mVideoRender.release();
        mIsInit = false;
        mIsStart = false;
    }

    @Override
    public boolean onInitialize() {
        OnerLogUtil.i(TAG, hashCode() + " onInitialize");
        // A repeat call without onDispose in between keeps the old setup, even if init has stored
        // a new context since then.
        if (mIsInit) {
            OnerLogUtil.i(TAG, hashCode() + " has been init");
            return true;
        }
        // The three-argument VideoRender.init is used only when both attributes and drawer were
        // given; otherwise only the context is passed.
        if (mConfigAttributes != null && mDrawer != null) {

            mVideoRender.init(mEglContext, mConfigAttributes, mDrawer);
        } else {
            mVideoRender.init(mEglContext);
        }

        mIsInit = true;
        return true;
    }

    @Override
    public boolean onStart() {
        OnerLogUtil.i(TAG, hashCode() + " onStart");
        if (mIsStart) {
            OnerLogUtil.i(TAG, hashCode() + " has been start");
            return true;
        }

        // The start callback fires before VideoRender.start, and the flag is set before its result
        // is known, so a false result is not retried until onStop clears the flag.
        if ((mRenderCallback != null) && (mRenderCallback.get() != null)) {
            mRenderCallback.get().onVideoRenderStart(mUserId);
        }

        mIsStart = true;
        return mVideoRender.start();
    }

    @Override
    public void onStop() {
        OnerLogUtil.i(TAG, hashCode() + " onStop");
        // This runs whether or not onStart ran, so the stop callback can fire without a matching
        // start.
        if ((mRenderCallback != null) && (mRenderCallback.get() != null)) {
            mRenderCallback.get().onVideoRenderStop(mUserId);
        }

        mVideoRender.stop();
        mIsStart = false;
    }

    public void setBufferType(MediaIO.BufferType bufferType) {
        mVideoRender.setBufferType(bufferType);
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
        mVideoRender.setPixelFormat(pixelFormat);
    }

    /**
     * Must be called before initialize, since onInitialize uses the stored context; a null context
     * is passed on unchanged.
     */
    public void init(EglBase.Context eglContext) {
        OnerLogUtil.i(TAG, hashCode() + " init context");
        this.mEglContext = eglContext;
        initRenderView();
    }

    /**
     * Attributes and drawer are used only if both are non-null; otherwise onInitialize falls back
     * to the context-only setup.
     */
    public void init(EglBase.Context eglContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        this.mEglContext = eglContext;
        this.mConfigAttributes = configAttributes;
        this.mDrawer = drawer;
        initRenderView();
    }

    /**
     * Calling it twice is harmless because both steps return early once their flag is set.
     */
    public void initialize() {
        OnerLogUtil.i(TAG, hashCode() + " AgoraRenderTool initialize");
        onInitialize();
        onStart();
    }

    public void setJoinChannelTime(long joinTime) {
        this.mJoinChannelTime = joinTime;
    }

    public void setOnerHandlerRef(WeakReference<RtcVendorHandler> handlerRef) {
        this.mOnerHandlerRef = handlerRef;
    }

    public void setMirror(boolean mirror) {
        // Mirroring goes straight to the render's EGL renderer and is not kept in this tool.
        mVideoRender.getEglRender().setMirror(mirror);
    }
}

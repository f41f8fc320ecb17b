/*
 * Feeds video frames to a pluggable render tool, backing it with a pixel-buffer EGL that shares
 * the EGL10 or EGL14 context carried by the frame. renderVideoFrame is the entry point: it reports
 * the first frame and the time since joining to the handler, rebuilds the EGL and tool setup when
 * the frame's context object differs from the cached one, then dispatches by format to byte-array
 * or texture consumption. setVideoRender swaps the tool and clears the cached context so the next
 * frame initializes it, and onLeaveChannel re-arms the first-frame report. The handler reference
 * is read without a null check, so setOnerHandlerRef is needed before frames arrive.
 */
package com.ss.video.rtc.oner.video.render;

import android.opengl.EGLContext;

import com.ss.video.rtc.oner.rtcvendor.RtcVendorHandler;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.video.OnerVideoFrame;

import java.lang.ref.WeakReference;

import unnamed.EglContextHelper;

public class VideoRenderWrapper {
    private static final String TAG = "AgoraVideoRenderWrapper";

    /**
     * Holds the last frame's EGL10 or EGL14 context, compared by identity; null means the current
     * tool has not been initialized yet.
     */
    private Object               mEglContext = null;
    private VideoRenderTool      mRenderTool;
    private EglBase             mEglBase;
    private boolean             isFirstFrame = true;
    private long                mJoinChannelTime;
    private WeakReference<RtcVendorHandler> mOnerHandler;

    /**
     * With no cached context, builds an EGL14 pixel-buffer EGL sharing the frame's context and
     * configures the tool for OES textures. With a different context, releases the tool and old
     * EGL first. The same context object does nothing.
     */
    private void updateEglContext(EGLContext eglContext) {
        if (mEglContext == null) {
            // Drops any EGL left from a previous tool, since setVideoRender clears mEglContext but
            // not mEglBase; the tool itself is not released because it has not been initialized.
            releaseEgl();
            EglBase egl;
            egl = EglContextHelper.createEgl14(eglContext, EglBase.CONFIG_PIXEL_BUFFER);
            mEglBase = egl;
            EglBase.Context context = egl.getEglBaseContext();
            mRenderTool.init(context);
            mRenderTool.setBufferType(MediaIO.BufferType.TEXTURE);
            mRenderTool.setPixelFormat(MediaIO.PixelFormat.TEXTURE_OES);
            mRenderTool.initialize();
            mEglContext = eglContext;
            OnerLogUtil.i(TAG, "create egl14 texture helper");
        } else if (mEglContext != eglContext) {
            mRenderTool.release();
            releaseEgl();
            EglBase egl;
            egl = EglContextHelper.createEgl14(eglContext, EglBase.CONFIG_PIXEL_BUFFER);
            mEglBase = egl;
            EglBase.Context context = egl.getEglBaseContext();
            mRenderTool.init(context);
            mRenderTool.setBufferType(MediaIO.BufferType.TEXTURE);
            mRenderTool.setPixelFormat(MediaIO.PixelFormat.TEXTURE_OES);
            mRenderTool.initialize();
            mEglContext = eglContext;
        }
    }

    /**
     * Same sequence as the EGL14 variant, but wraps an EGL10 context through createEgl10.
     */
    private void updateEglContext(javax.microedition.khronos.egl.EGLContext  eglContext10) {
        if (mEglContext == null) {
            releaseEgl();
            EglBase egl;
            egl = EglContextHelper.createEgl10(eglContext10, EglBase.CONFIG_PIXEL_BUFFER);
            mEglBase = egl;
            EglBase.Context context = egl.getEglBaseContext();
            mRenderTool.init(context);
            mRenderTool.setBufferType(MediaIO.BufferType.TEXTURE);
            mRenderTool.setPixelFormat(MediaIO.PixelFormat.TEXTURE_OES);
            mRenderTool.initialize();
            mEglContext = eglContext10;
            OnerLogUtil.i(TAG, "create egl10 texture helper");
        } else if (mEglContext != eglContext10) {
            mEglContext = eglContext10;
            mRenderTool.release();
            releaseEgl();
            EglBase egl;
            egl = EglContextHelper.createEgl10(eglContext10, EglBase.CONFIG_PIXEL_BUFFER);
            mEglBase = egl;
            EglBase.Context context = egl.getEglBaseContext();
            mRenderTool.init(context);
            mRenderTool.setBufferType(MediaIO.BufferType.TEXTURE);
            mRenderTool.setPixelFormat(MediaIO.PixelFormat.TEXTURE_OES);
            mRenderTool.initialize();
            mEglContext = eglContext10;
        }
    }

    /**
     * Only resets the flag, so the next frame rendered after a rejoin is reported again.
     */
    public void onLeaveChannel() {
        isFirstFrame = true;
    }

    public synchronized void renderVideoFrame(OnerVideoFrame frame) {
        if (mRenderTool == null) {
            return;
        }

        RtcVendorHandler handler = mOnerHandler.get();
        if (isFirstFrame && handler != null) {
            isFirstFrame = false;
            // Stays 0 when the join time is not before now. Example: join at 1000 ms and a frame
            // at 1250 ms give 250.
            int elapsed = 0;
            final long currentTime = System.currentTimeMillis();
            if (mJoinChannelTime < currentTime) {
                elapsed = (int)(currentTime - mJoinChannelTime);
            }
            handler.onFirstLocalVideoFrame(frame.stride, frame.height, elapsed);
        }

        // An EGL10 context wins when a frame carries both; a frame with neither keeps the current
        // setup.
        if (frame.eglContext11 != null) {

            updateEglContext(frame.eglContext11);

        } else if (frame.eglContext14 != null) {

            updateEglContext(frame.eglContext14);
        }

        // Formats 1, 3 and 4 carry pixel data in a byte array; 10 and 11 carry a texture.
        if (frame.format == 1 || frame.format == 3 || frame.format == 4) {
            mRenderTool.consumeByteArrayFrame(frame.buf, frame.videoFrameExtendedData,
                     frame.format, frame.stride, frame.height, frame.rotation, frame.timeStamp);
        } else  if (frame.format == 10 || frame.format == 11) {
            // Texture frames also pass their transform; any format outside these five values is
            // dropped without rendering.
            mRenderTool.consumeTextureFrame(frame.textureID, frame.videoFrameExtendedData, frame.format, frame.stride, frame.height, frame.rotation,
                    frame.timeStamp, frame.transform);
        }
    }

    public void setJoinChannelTime(long joinTime) {
        this.mJoinChannelTime = joinTime;
    }

    public void setOnerHandlerRef(WeakReference<RtcVendorHandler> handlerRef) {
        this.mOnerHandler = handlerRef;
    }

    /**
     * Synchronized with renderVideoFrame so the tool is not swapped mid-frame; clearing the
     * context makes the next frame run the full init on the new tool.
     */
    public synchronized void setVideoRender(VideoRenderTool render) {
        this.mRenderTool = render;
        this.mEglContext = null;
    }

    /**
     * The null check and reset make repeated calls harmless.
     */
    private void releaseEgl() {
        if (mEglBase != null) {
            mEglBase.release();
            mEglBase = null;
        }
    }
}

/*
 * Bridges a live-streaming pipeline to a LiveRtcEngine. It configures the engine, pushes locally
 * captured video textures and 10 ms PCM audio into it, and delivers remote video frames and audio
 * to per-user sinks built by injected factories. Engine events arrive through
 * mInternalRtcCallback, which forwards each one to mRtcCallback, updates statistics and the log
 * service, and reports to the caller's Listener through mInternalListener, which re-posts onto the
 * config handler's thread. Per-user work on join, leave, first frame and mix layout is posted to
 * that same handler, where mVideoSinkMap and the guest list are kept. Typical use is start(), or
 * joinChannel, startInteract and startPushData in steps, then stop() and dispose(); the
 * needPublishFrame and clientStarted flags gate frame pushing and stream-published handling in
 * between.
 */
package com.ss.avframework.livestreamv2.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.livestreamv2.IDualGameEngine;
import com.ss.avframework.livestreamv2.core.interact.audio.AudioCallback;
import com.ss.avframework.livestreamv2.core.interact.audio.AudioClient;
import com.ss.avframework.livestreamv2.core.interact.audio.AudioClientFactory;
import com.ss.avframework.livestreamv2.core.interact.audio.AudioSink;
import com.ss.avframework.livestreamv2.core.interact.audio.AudioSinkFactory;
import com.ss.avframework.livestreamv2.core.interact.model.Config;
import com.ss.avframework.livestreamv2.core.interact.model.Region;
import com.ss.avframework.livestreamv2.core.interact.statistic.InteractLogService;
import com.ss.avframework.livestreamv2.core.interact.statistic.LocalUserStatistics;
import com.ss.avframework.livestreamv2.core.interact.statistic.ProcInfoStatistics;
import com.ss.avframework.livestreamv2.core.interact.statistic.RemoteUserStatistics;
import com.ss.avframework.livestreamv2.core.interact.video.VideoCallback;
import com.ss.avframework.livestreamv2.core.interact.video.VideoClient;
import com.ss.avframework.livestreamv2.core.interact.video.VideoClientFactory;
import com.ss.avframework.livestreamv2.core.interact.video.VideoSink;
import com.ss.avframework.livestreamv2.core.interact.video.VideoSinkFactory;
import com.ss.avframework.opengl.RendererCommon;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.LibraryLoader;
import com.ss.avframework.utils.TimeUtils;
import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.OnerEngine;
import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.audio.OnerAudioFrame;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.live.LiveInfo;
import com.ss.video.rtc.oner.perf.SourceWantedData;
import com.ss.video.rtc.oner.scene.cohost.LiveRtcEngine;
import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.utils.LibraryLoaderHelper;
import com.ss.video.rtc.oner.video.IOnerVideoSink;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;
import com.ss.video.rtc.oner.video.OnerVideoPreset;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.microedition.khronos.egl.EGLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Client {
    /**
     * Measures gaps between one remote user's rendered frames and reports each gap over
     * RENDER_FROZEN_TIME ms to mLogService. Gaps are measured on every rendered frame and also by
     * a check that reposts itself on the config handler every CHECK_DURATION ms, so a stream that
     * stops entirely is still reported. Example: with the last frame at t=10,000, a check at
     * t=11,800 reports 1,800 ms and moves the reference to 11,800, so the next report measures
     * from there.
     */
    public class RenderVideoStallStatistics {
        private static final int RENDER_FROZEN_TIME = 500;
        private static final int CHECK_DURATION = 2000;
        /**
         * mLastTimeStamp is the reference point for the next gap; it moves forward on every
         * measurement, whether or not a gap was reported.
         */
        private long mLastTimeStamp = 0;
        private long mCurrentTimeStamp = 0;
        /**
         * Stays false until the first frame, so the periodic check measures nothing before then
         * and the wait for the first frame never counts as a freeze.
         */
        private boolean mHasReceivedFrame = false;
        private boolean mIsStart = false;
        /**
         * Created anew by each startStatistics call; stopStatistics removes this instance from the
         * handler.
         */
        private Runnable mRepeatCheckRenderVideoStall;
        private String mInteractId;

        public RenderVideoStallStatistics(String interactId) {
            mInteractId = interactId;
        }

        /**
         * Runs on the handler: measures once, then reposts itself only while mIsStart holds, so
         * stopStatistics ends the loop even if a run is already under way.
         */
        private void repeatStallCheck() {
            rendVideoFrameInternal();
            if (mIsStart && mConfig.getHandler() != null) {
                mConfig.getHandler().postDelayed(mRepeatCheckRenderVideoStall, CHECK_DURATION);
            }
        }

        /**
         * Shared by the per-frame path and the periodic check, hence synchronized; the gap is the
         * time since whichever of them measured last.
         */
        private synchronized void rendVideoFrameInternal() {
            if (!mHasReceivedFrame) {
                return;
            }
            mCurrentTimeStamp = System.currentTimeMillis();
            long interval = mCurrentTimeStamp - mLastTimeStamp;
            // Example: frames 40 ms apart never report; a 700 ms gap reports 700.
            if (interval > RENDER_FROZEN_TIME) {
                //更新一次画面卡顿的统计数据
                mLogService.onRemoteVideoFrozen(mInteractId, (int) interval);
            }
            mLastTimeStamp = mCurrentTimeStamp;
            return;
        }

        /**
         * Called for each rendered frame. The first call sets both timestamps to now, so its own
         * measurement sees a gap of about 0 ms and reports nothing.
         */
        public void rendVideoFrame() {
            if (!mHasReceivedFrame) {
                mHasReceivedFrame = true;
                mLastTimeStamp = mCurrentTimeStamp = System.currentTimeMillis();
            }
            rendVideoFrameInternal();
        }

        /**
         * Sets mIsStart before posting so the first run reposts itself; with no handler nothing is
         * scheduled and only per-frame measurement happens.
         */
        public synchronized void startStatistics() {
            mIsStart = true;
            mRepeatCheckRenderVideoStall = () -> repeatStallCheck();
            if (mConfig.getHandler() != null) {
                mConfig.getHandler().post(mRepeatCheckRenderVideoStall);
            }
        }

        /**
         * Clears mIsStart first so a run that is already executing does not repost itself.
         */
        public synchronized void stopStatistics() {
            mIsStart = false;
            if (mConfig.getHandler() != null) {
                mConfig.getHandler().removeCallbacks(mRepeatCheckRenderVideoStall);
            }
        }
    }

    /**
     * Error codes passed to Listener.onError are negative; info codes passed to onInfo are
     * positive.
     */
    public static final int MSG_ERROR_START_FAIL = -1;
    public static final int MSG_ERROR_END_FAIL = -2;
    public static final int MSG_ERROR_MESSAGE = -3;

    public static final int MSG_INFO_STREAM_DELAY = 1;
    public static final int MSG_INFO_PUSH_STREAM_QUALITY_UPDATE = 2;
    public static final int MSG_INFO_LOG_MONITOR_MSG = 3;
    public static final int MSG_INFO_START_SUCCEED = 4;
    public static final int MSG_INFO_END_SUCCEED = 5;
    public static final int MSG_INFO_MSG = 6;
    public static final int MSG_INFO_USER_JOINED = 7;
    public static final int MSG_INFO_USER_LEAVED = 8;
    public static final int MSG_INFO_TALKING_STATUS_UPDATE = 9;
    public static final int MSG_INFO_FIRST_REMOTE_AUDIO = 10;
    public static final int MSG_INFO_FIRST_REMOTE_VIDEO = 11;
    public static final int MSG_INFO_NETWORK_QUALITY_UPDATE = 12;
    public static final int MSG_INFO_PERFORMANCE_ALARM= 13;
    public static final int MSG_INFO_FIRST_REMOTE_VIDEO_RENDER= 14;
    /**
     * Codes 101 to 104 are raised only from onLocalVideoStateChanged and
     * onRemoteVideoStateChanged, for the one vendor value checked there, on states 1 and 2.
     */
    public static final int MSG_INFO_PUBLISH_STREAM_RETRY_SUCCESS = 101;
    public static final int MSG_INFO_PULL_STREAM_RETRY_SUCCESS = 102;
    public static final int MSG_INFO_PUBLISH_STREAM_TEMP_DISCONNECT= 103;
    public static final int MSG_INFO_PULL_STREAM_TEMP_DISCONNECT = 104;


    private static final String TAG = Client.class.getName();

    public interface Listener {
        /**
         * 错误回调，错误发生时触发回调。
         * @param client
         * @param error 错误信息码。
         * @param code2
         * @param e 错误异常。
         */
        void onError(Client client, int error, long code2, Exception e);

        /**
         * 消息回调，在RTC引擎内部有消息时触发回调。
         * @param client
         * @param info 消息信息码。
         * @param arg1
         * @param arg2 消息参数。
         */
        void onInfo(Client client, int info, long arg1, Object... arg2);
    }

    /**
     * Its methods are called directly on the calling thread, without mInternalListener's handler
     * hop. onInteractStart comes from start and startInteract, onInteractStop at the end of stop,
     * onInteractInfoReport from network-quality and performance-alarm events, and
     * notifyLiveStreamAdjustResolution with false when a guest joins and true when a user goes
     * offline or stop runs, for an anchor in PK mode with client mixing.
     */
    public interface InteractEventListener {
        void onInteractStart(Client client);

        void onInteractStop(Client client);

        void onInteractInfoReport(Client client, int infoCode, long arg1, Object... arg2);

        void notifyLiveStreamAdjustResolution(Client client, boolean isRecover);
    }

    /**
     * Called by invokeMixStream and by the video frame callback when it builds the talking-state
     * SEI; the regions always list the local user first.
     */
    public interface StreamMixer {
        /**
         * 生成转推SEI。
         * @param width  推流视频的宽度，单位为像素。
         * @param height 推流视频的高度，单位为像素。
         * @param regions
         * @return SEI字符串。
         */
        String mixStream(int width, int height, List<Region> regions);
    }

    /**
     *
     * 设置混合外部音频增强回调。
     */
    public interface IAudioFrameObserver {
        /**
         * 是否接收采集阶段音频帧。
         * @return true - 接收， false - 不接收
         */
        boolean wantRecordAudioFrame();
        /**
         * 是否接收播放阶段音频帧。
         * @return true - 接收， false - 不接收
         */
        boolean wantPlaybackAudioFrame();
        /**
         * 是否接收Mixed阶段音频帧。
         * @return true - 接收， false - 不接收
         */
        boolean wantMixedAudioFrame();
        /**
         * 采集阶段音频帧回调。
         */
        void onRecordAudioFrame(ByteBuffer samples, int numOfSamples, int sampleRate, int channels, long timestamp);
        /**
         * 播放阶段音频帧回调。
         */
        void onPlaybackAudioFrame(ByteBuffer samples, int numOfSamples, int sampleRate, int channels, long timestamp);
        /**
         * Mixed阶段音频帧回调。
         */
        void onMixedAudioFrame(ByteBuffer sample, int numOfSamples, int sampleRate, int channels, long timestamp);
    }

    /**
     * Builds the mix regions: the local interact id first, then the guests in join order, each
     * tagged with its current talking state; only id and talking are set here. Holding the
     * mGuestList lock keeps the copy consistent with recordGuestJoinAndLeave. Example: local id A
     * and guests [B, C] give regions A, B, C, and mixStream later assigns zOrder 0, 1, 2 in that
     * order.
     */
    private List<Region> formRegionList() {
        synchronized (mGuestList) {
            List<String> interactIdList = new ArrayList<>();
            interactIdList.add(mConfig.getRtcExtInfo().getInteractId());
            interactIdList.addAll(mGuestList);
            List<Region> regionList = new ArrayList<>();
            for (String interactId : interactIdList) {
                regionList.add(new Region().interactId(interactId).talking(getTalkingState(interactId)));
            }
            return regionList;
        }
    }

    /**
     * Hook for log-monitor events: the log service calls it through the method reference passed in
     * the constructor, and onLogReport forwards engine events to it. It does nothing here.
     */
    public void onLogMonitor(String eventName, JSONObject logData) {

    }

    /**
     * Hook called from handleUserLeft on the handler thread after the mix layout is refreshed; it
     * does nothing here.
     */
    public void onUserLeaved(String interactId) {
        //nothing
    }

    /**
     * Hook called from handleUserJoined after the new user's sink is registered and the mix
     * refreshed. An anchor in PK mode with client mixing asks the event listener to adjust the
     * live stream resolution, with isRecover false.
     */
    public void onUserJoined(String interactId) {
        if (getConfig().getCharacter() == Config.Character.ANCHOR && getConfig().getInteractMode() == Config.InteractMode.PK && getConfig().getMixStreamType() == Config.MixStreamType.CLIENT_MIX) {
            if (mEventListener != null) {
                mEventListener.notifyLiveStreamAdjustResolution(this, false);
            }
        }
    }

    /**
     * Stores the engine, config and factories and builds the statistics and log helpers; nothing
     * is started here. The log service reports through onLogMonitor, and ProcInfoStatistics gets
     * the application context, or null when the config has no context.
     */
    public Client(LiveRtcEngine rtcEngine, LiveCore.InteractConfig config,
                  VideoClientFactory videoClientFactory, VideoSinkFactory videoSinkFactory,
                  AudioClientFactory audioClientFactory, AudioSinkFactory audioSinkFactory,
                  AudioSink localAudioFrameListener, InteractEngine inneractEngine) {
        AVLog.debugTrace();
        AVLog.ioi(TAG, "<init> " + this);
        mInteractEngine = inneractEngine;
        mConfig = config;
        mRtcEngine = rtcEngine;
        mLogService = new InteractLogService(config, this::onLogMonitor);
        mLocalUserStatistics = new LocalUserStatistics();
        mRemoteUserStatistics = new RemoteUserStatistics();
        mProcInfoStatistics = new ProcInfoStatistics(mConfig.getContext() != null ? mConfig.getContext().getApplicationContext() : null);
        mLogReportRunnable = new LogReportRunnable();
        mVideoClientFactory = videoClientFactory;
        mAudioClientFactory = audioClientFactory;
        mVideoSinkFactory = videoSinkFactory;
        mAudioSinkFactory = audioSinkFactory;
        mLocalAudioFrameListener = localAudioFrameListener;
        // Installs a process-wide loader for the engine's native libraries that delegates to the
        // app's LibraryLoader; each new Client installs it again.
        LibraryLoaderHelper.setLibraryLoader(new LibraryLoaderHelper.LibraryLoader() {
            @Override
            public void loadLibrary(String name) throws Exception {
                LibraryLoader.loadLibrary(name);
            }

            @Override
            public void loadLibraryFromPath(String path) throws Exception {
                LibraryLoader.loadLibraryFromPath(path);
            }
        });
    }

    /**
     * Receives one remote user's decoded frames from the engine and hands them to a VideoSink made
     * by mVideoSinkFactory. Frames are dropped unless onStart ran and release has not; widths that
     * are not a multiple of 8 are repacked into padded I420. The first frame after each onStart,
     * while remote rendering is enabled, logs first render and announces the render view; later
     * frames feed stall and render statistics.
     */
    public class VideoSinkWrapper implements IOnerVideoSink {
        /**
         * These are compared by value only, and several share a value: TEXTURE and BYTE_ARRAY are
         * both 1, and YUV and BYTE_BUFFER are both 0.
         */
        private static final int BYTE_BUFFER = 0;
        private static final int BYTE_ARRAY = 1;
        private static final int TEXTURE_FRAME = 2;
        private static final int BYTE_ARRAY_SPILT = 3;
        private static final int TEXTURE = 1;
        private static final int YUV = 0;

        /**
         * Values returned by getBufferType and getPixelFormat for the vendor checked there; the
         * byte-buffer and I420 constants here are both 1.
         */
        private static final int AGORA_I420 = 1;
        private static final int AGORA_BYTE_ARRAY = 2;
        private static final int AGORA_NV21 = 3;
        private static final int AGORA_RGBA = 4;
        private static final int AGORA_TEXTURE_2D = 10;
        private static final int AGORA_TEXTURE_OES = 11;
        private static final int AGORA_BYTE_BUFFER = 1;
        private static final int AGORA_TEXTURE = 3;

        /**
         * lastTime and repeatTimes throttle the debug trace in each consume method to one line per
         * 10 s, reporting how many frames arrived since the last line.
         */
        public long lastTime = 0;
        public int repeatTimes = 0;

        private VideoSink mVideoSink;
        private String mInteractId;

        /**
         * True only for one vendor value; it decides whether the sink's EGL context is exposed and
         * hence whether texture buffer types are reported to the engine.
         */
        private boolean supportTexture;
        /**
         * Set again by onStart, so every start announces its first rendered frame once.
         */
        private boolean isFirstRenderFrame = true;
        private boolean isRelease;
        private boolean mIsStart;
        private boolean mHasSetDualGameCallback = false;

        private RenderVideoStallStatistics mRenderVideoStallStatistics;


        /**
         * Runs on the handler thread from handleUserJoined. The sink is created with the texture
         * and TextureView flags, inherits the current remoteCanRender, and stall checking starts
         * at once, before any frame arrives.
         */
        public VideoSinkWrapper(String interactId) {
            AVLog.debugTrace();
            mInteractId = interactId;
            supportTexture = mConfig.getRtcExtInfo().getVendor() == Config.Vendor.AGORA;
            boolean isUseTextureView = mConfig.getViewType() == Config.ViewType.TEXTURE_VIEW;
            mVideoSink = mVideoSinkFactory.create(interactId, supportTexture, isUseTextureView);
            mVideoSink.setRenderAble(remoteCanRender);
            mRenderVideoStallStatistics = new RenderVideoStallStatistics(mInteractId);
            mRenderVideoStallStatistics.startStatistics();
            isRelease = false;
        }

        /**
         * Posted to the handler by sendFirstRemoteVideoRenderMessage. It looks the wrapper up by
         * uid rather than using this one, so if handleUserJoined has not stored it yet the message
         * is logged and dropped. In single-view mode the view is replaced by null, but the message
         * is still sent with the user's rtc id and frame size.
         */
        private void notifyRenderViewReady(String uid, int width, int height) {
            VideoSinkWrapper sinkWrapper = mVideoSinkMap.get(uid);
            if (sinkWrapper == null) {
                AVLog.ioe(TAG, "Consume user " + uid + "'s buffer frame before he joins room.");
                return;
            }
            View renderView = null;
            if (mConfig.getViewType() == Config.ViewType.SURFACE_VIEW) {
                renderView = sinkWrapper.getSurfaceView();
            } else if (mConfig.getViewType() == Config.ViewType.TEXTURE_VIEW) {
                renderView = sinkWrapper.getTextureView();
            }
            if (mInteractEngine.getBuilder().isSingleViewMode() && renderView != null) {
                AVLog.iow(TAG, "XS mode only support Single View mode.");
                renderView = null;
            }
            mInternalListener.onInfo(Client.this, MSG_INFO_FIRST_REMOTE_VIDEO_RENDER , 0, uid, renderView,
                    mInteractEngine.queryRtcId(uid), width, height);
        }

        /**
         * Maps getBufferType's value: 0 gives I420, 1 gives TEXTURE_2D, anything else UNKNOWN.
         * Example: with no EGL context getBufferType returns 0, so frames go out as I420; the
         * vendor texture value 3 yields UNKNOWN.
         */
        private Config.VideoOutputFormat convertVideoOutputFormat() {
            if (getBufferType() == BYTE_BUFFER) {
                return Config.VideoOutputFormat.PIXEL_FORMAT_I420;
            } else if (getBufferType() == BYTE_ARRAY) {
                return Config.VideoOutputFormat.TEXTURE_2D;
            } else {
                return Config.VideoOutputFormat.PIXEL_FORMAT_UNKNOWN;
            }
        }

        /**
         * Swaps the field to null before destroying, so later frame callbacks that read mVideoSink
         * see null and skip delivery.
         */
        private void destroyVideoSink() {
            AVLog.debugTrace();
            VideoSink videoSink = mVideoSink;
            mVideoSink = null;
            if (videoSink != null) {
                mVideoSinkFactory.destroy(videoSink);
            }
        }

        /**
         * With a sink factory the view comes from the user's wrapper, so the work is posted to the
         * handler where mVideoSinkMap is updated; without one a view is created here and bound to
         * the user through setupRemoteVideo before the message is sent directly.
         */
        private void sendFirstRemoteVideoRenderMessage(String interactId, int width, int height) {
            if (mVideoSinkFactory != null) {
                mConfig.getHandler().post(() -> notifyRenderViewReady(interactId, width, height));
            } else {
                View renderView = null;
                SurfaceView surfaceView = null;
                TextureView textureView = null;
                //如果是用户自己处理远端流的视图，步骤如下：
                if (mConfig.getViewType() == Config.ViewType.SURFACE_VIEW) {
                    //创建一个SurfaceView对象
                    surfaceView = new SurfaceView(mConfig.getContext());
                    //创建一个VideoCanvas对象
                    OnerVideoCanvas videoCanvas = new OnerVideoCanvas(
                            surfaceView, 1, "", interactId);
                    //将创建的VideoCanvas对象传入setupRemoteVideo方法，实现远端渲染视图的设置
                    mRtcEngine.setupRemoteVideo(videoCanvas);
                    renderView = surfaceView;
                } else {
                    textureView = mRtcEngine.createTextureRenderView(mConfig.getContext());

                    //将创建的VideoCanvas对象传入setupRemoteVideo方法，实现远端渲染视图的设置
                    mRtcEngine.setupRemoteVideo(new OnerVideoCanvas(
                            textureView, 1, "", interactId));
                    renderView = textureView;
                }
                if (mInteractEngine.getBuilder().isSingleViewMode() && renderView != null) {
                    AVLog.iow(TAG, "XS mode only support Single View mode.");
                    renderView = null;
                }
                mInternalListener.onInfo(Client.this, MSG_INFO_FIRST_REMOTE_VIDEO_RENDER , 0, interactId, renderView,
                        mInteractEngine.queryRtcId(interactId), width, height);
            }
        }

        @Override
        public void consumeByteArrayFrame(byte[] data, ByteBuffer metadata, int format, int width, int height, int rotation, long timestamp) {
            // Counted even for frames dropped below; the count is reset each time the trace
            // prints.
            ++repeatTimes;
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills - lastTime >= 10_000) {
                lastTime = currentTimeMills;
                AVLog.debugTrace(data, metadata, format, width, height, rotation, timestamp, " (repeat " + repeatTimes + " times)");
                repeatTimes = 0;
            }
            // Frames before onStart or after release are discarded, so no sink call is made once
            // release has run.
            if (!mIsStart || isRelease) {
                return;
            }
            // timestamp is in nanoseconds: a missing one is filled from the wall clock, ms times
            // 1,000,000, and the sink receives it divided back to ms.
            if (timestamp == 0) {
                timestamp = currentTimeMills * 1_000_000;
            }
            // Read once into a local so a concurrent release that nulls the field cannot change it
            // in the middle of a frame.
            VideoSink sink = mVideoSink;
            if (sink != null) {
                // Aligned widths are copied whole into a direct buffer, because the sink takes a
                // ByteBuffer and data is a heap array.
                if (width % 8 == 0) {
                    ByteBuffer bb = ByteBuffer.allocateDirect(data.length);
                    bb.put(data);
                    sink.onByteBufferVideoFrame(bb, convertVideoOutputFormat(), width, height, 0, timestamp / 1_000_000, metadata);
                } else {
                    // 宽度补齐到8的倍数，逐行拷贝并填充
                    int rounded = ((width + 7) / 8) * 8;
                    int chromaRounded = rounded / 2;
                    ByteBuffer bb = ByteBuffer.allocateDirect(rounded * height * 3 / 2);

                    int pos = 0, count;
                    // count equals width here because rounded is never smaller; pos walks data in
                    // width steps through the height luma rows.
                    for (count = Math.min(rounded, width); pos < height * width; pos += width) {
                        bb.put(data, pos, count);
                        if (rounded > count) {
                            bb.position(bb.position() + (rounded - count));
                        }
                    }
                    // height rows of width/2 bytes equal the U and V planes of an I420 frame, each
                    // width/2 by height/2. Each chroma row is padded with 0x80, the neutral chroma
                    // value, instead of zero.
                    int chromaWidth = width / 2;
                    count = Math.min(chromaRounded, chromaWidth);
                    for (int row = 0; row < height; row++) {
                        bb.put(data, pos, count);
                        pos += chromaWidth;
                        if (chromaRounded > count) {
                            for (int i = 0; i < chromaRounded - count; i++) {
                                bb.put((byte) -128);
                            }
                        }
                    }
                    // The sink is told the padded width, so the image gains the pad columns on its
                    // right edge.
                    sink.onByteBufferVideoFrame(bb, convertVideoOutputFormat(), rounded, height, 0, timestamp / 1_000_000, metadata);
                }
            }

            // Gated by remoteCanRender: while rendering is disabled no first-render message is
            // sent, and it comes with the first frame after rendering is enabled again.
            if (remoteCanRender) {
                if (isFirstRenderFrame) {
                    isFirstRenderFrame = false;
                    mLogService.onFirstRemoteVideoRender(mInteractId);
                    sendFirstRemoteVideoRenderMessage(mInteractId, width, height);
                }
                // Re-checks the start and release flags, which release can clear after the check
                // at the top, before counting the frame in the statistics.
                if (mIsStart && !isRelease && mRenderVideoStallStatistics != null && mRemoteUserStatistics != null) {
                    mRenderVideoStallStatistics.rendVideoFrame();
                    mRemoteUserStatistics.onRemoteVideoRendered(mInteractId);
                }
            }
        }

        /**
         * Same flow as consumeByteArrayFrame, but data is used in place when the width is aligned,
         * and frames go to onDualGameVideoFrame with their rotation whenever a dual-game engine is
         * set; the plain path always sends rotation 0. The timestamp is not filled in when it is
         * 0.
         */
        @Override
        public void consumeByteBufferFrame(ByteBuffer data, ByteBuffer metadata, int format, int width, int height, int rotation, long timestamp) {
            ++repeatTimes;
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills - lastTime >= 10_000) {
                lastTime = currentTimeMills;
                AVLog.debugTrace(data, metadata, format, width, height, rotation, timestamp, " (repeat " + repeatTimes + " times)");
                repeatTimes = 0;
            }
            if (!mIsStart || isRelease) {
                return;
            }
            VideoSink sink = mVideoSink;
            if (sink != null) {
                // Rewinds to the start, so reading does not depend on where the producer left the
                // position.
                data.position(0);
                if (width % 8 == 0) {
                    if (mDualGameEngine != null) {
                        sink.onDualGameVideoFrame(data, convertVideoOutputFormat(), width, height, rotation, timestamp / 1_000_000, metadata);
                    } else {
                        sink.onByteBufferVideoFrame(data, convertVideoOutputFormat(), width, height, 0, timestamp / 1_000_000, metadata);
                    }
                } else {
                    // Same padding as the byte-array path, e.g. width 100 gives rounded 104 and
                    // chroma rows of 50 padded to 52. data is consumed row by row with relative
                    // gets, so it must hold at least width * height * 3 / 2 bytes after position
                    // 0.
                    int rounded = ((width + 7) / 8) * 8;
                    int chromaRounded = rounded / 2;
                    ByteBuffer bb = ByteBuffer.allocateDirect(rounded * height * 3 / 2);

                    byte[] chunk = new byte[Math.min(rounded, width)];
                    for (int i = 0; i < height; i++) {
                        data.get(chunk);
                        if (width > chunk.length) {
                            data.position(data.position() + (width - chunk.length));
                        }
                        bb.put(chunk);
                        if (rounded > chunk.length) {
                            bb.position(bb.position() + (rounded - chunk.length));
                        }
                    }

                    int chromaWidth = width / 2;
                    chunk = new byte[Math.min(chromaRounded, chromaWidth)];
                    for (int i = 0; i < height; i++) {
                        data.get(chunk);
                        if (chromaWidth > chunk.length) {
                            data.position(data.position() + (chromaWidth - chunk.length));
                        }
                        bb.put(chunk);
                        if (chromaRounded > chunk.length) {
                            for (int j = 0; j < chromaRounded - chunk.length; j++) {
                                bb.put((byte) -128);
                            }
                        }
                    }
                    if (mDualGameEngine != null) {
                        sink.onDualGameVideoFrame(bb, convertVideoOutputFormat(), rounded, height, rotation, timestamp / 1_000_000, metadata);
                    } else {
                        sink.onByteBufferVideoFrame(bb, convertVideoOutputFormat(), rounded, height, 0, timestamp / 1_000_000, metadata);
                    }
                }
            }

            if (remoteCanRender) {
                if (isFirstRenderFrame) {
                    isFirstRenderFrame = false;
                    mLogService.onFirstRemoteVideoRender(mInteractId);
                    sendFirstRemoteVideoRenderMessage(mInteractId, width, height);
                }
                if (mIsStart && !isRelease && mRenderVideoStallStatistics != null && mRemoteUserStatistics != null) {
                    mRenderVideoStallStatistics.rendVideoFrame();
                    mRemoteUserStatistics.onRemoteVideoRendered(mInteractId);
                }
            }
        }

        /**
         * Texture frames need the sink's EGL context, so they are dropped when getEGLContextHandle
         * is null, which is always the case unless supportTexture is set. The dual-game path
         * forwards the engine's matrix and rotation; the plain path flushes GL and sends an
         * identity transform, because a new android.graphics.Matrix is the identity, together with
         * the rotation.
         */
        @Override
        public void consumeTextureFrame(int textureId, ByteBuffer metadata, int format,
                                        int width, int height, int rotation, long timestamp, float[] matrix) {
            ++repeatTimes;
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills - lastTime >= 10_000) {
                lastTime = currentTimeMills;
                AVLog.debugTrace(textureId, metadata, format, width, height, rotation, timestamp, matrix, " (repeat " + repeatTimes + " times)");
                repeatTimes = 0;
            }
            if (!mIsStart || isRelease) {
                return;
            }
            if (getEGLContextHandle() == null) {
                return;
            }
            VideoSink sink = mVideoSink;
            if (sink != null) {
                if (mDualGameEngine != null) {
                    sink.onDualGameVideoFrame(textureId, width, height, matrix, rotation, timestamp / 1_000_000, metadata);
                } else {
                    // glFlush submits the current context's pending GL commands before the texture
                    // id is handed to the sink.
                    GLES20.glFlush();
                    float[] matrixOfAndroidGraphics = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(new Matrix());

                    sink.onTextureVideoFrame(textureId, convertVideoOutputFormat(), width, height, matrixOfAndroidGraphics, rotation, timestamp / 1_000_000, metadata);
                }
            }

            if (remoteCanRender) {
                if (isFirstRenderFrame) {
                    isFirstRenderFrame = false;
                    mLogService.onFirstRemoteVideoRender(mInteractId);
                    sendFirstRemoteVideoRenderMessage(mInteractId, width, height);
                }
                if (mIsStart && !isRelease && mRenderVideoStallStatistics != null && mRemoteUserStatistics != null) {
                    mRenderVideoStallStatistics.rendVideoFrame();
                    mRemoteUserStatistics.onRemoteVideoRendered(mInteractId);
                }
            }
        }

        /**
         * Concatenates the three planes into one direct buffer in Y, U, V order and reports
         * yStride as the width, so any row padding in the planes stays part of the image; rotation
         * is not forwarded.
         */
        @Override
        public void consumeYUVByteArrayFrame(byte[] y, byte[] u, byte[] v, int yStride, int uStride, int vStride,
                                             int width, int height, int rotation, long timestamp, ByteBuffer metadata) {
            ++repeatTimes;
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills - lastTime >= 10_000) {
                lastTime = currentTimeMills;
                AVLog.debugTrace(yStride, uStride, vStride, width, height, rotation, timestamp, metadata, " (repeat " + repeatTimes + " times)");
                repeatTimes = 0;
            }
            if (!mIsStart || isRelease) {
                return;
            }
            VideoSink sink = mVideoSink;
            if (sink != null) {
                ByteBuffer bb = ByteBuffer.allocateDirect(y.length + u.length + v.length);
                bb.put(y);
                bb.put(u);
                bb.put(v);

                sink.onByteBufferVideoFrame(bb, convertVideoOutputFormat(), yStride, height, 0, timestamp / 1_000_000, metadata);
            }

            if (remoteCanRender) {
                if (isFirstRenderFrame) {
                    isFirstRenderFrame = false;
                    mLogService.onFirstRemoteVideoRender(mInteractId);
                    sendFirstRemoteVideoRenderMessage(mInteractId, width, height);
                }
                if (mIsStart && !isRelease && mRenderVideoStallStatistics != null && mRemoteUserStatistics != null) {
                    mRenderVideoStallStatistics.rendVideoFrame();
                    mRemoteUserStatistics.onRemoteVideoRendered(mInteractId);
                }
            }
        }

        /**
         * Always accepts; the sink already exists from construction, so there is nothing to set
         * up.
         */
        @Override
        public boolean onInitialize() {
            AVLog.debugTrace();
            return true;
        }

        /**
         * Ignored after release, so a released wrapper cannot be restarted; otherwise frames start
         * flowing and the next rendered frame is announced again.
         */
        @Override
        public boolean onStart() {
            AVLog.debugTrace();
            if (!isRelease) {
                mIsStart = true;
                isFirstRenderFrame = true;
            }
            return true;
        }

        /**
         * Only stops delivery; the sink and the stall checks stay alive until release.
         */
        @Override
        public void onStop() {
            AVLog.debugTrace();
            mIsStart = false;
        }

        @Override
        public void onDispose() {
            AVLog.debugTrace();
        }

        /**
         * For the vendor checked here the choice rests on the native EGL handle, otherwise on the
         * Java EGL context; both are available only when supportTexture is set. Example: any other
         * vendor has supportTexture false, so this returns BYTE_BUFFER and getPixelFormat returns
         * YUV.
         */
        @Override
        public int getBufferType() {
            if (mConfig.getRtcExtInfo().getVendor() == Config.Vendor.AGORA) {
                return getEGLContextHandleNative() != 0 ? AGORA_TEXTURE : AGORA_BYTE_BUFFER;
            }

            return (getEGLContextHandle() != null) ? TEXTURE : BYTE_BUFFER;
        }

        /**
         * Derived from getBufferType: a texture buffer type maps to a texture pixel format, and
         * every other case to the I420 or YUV value.
         */
        @Override
        public int getPixelFormat() {
            if (mConfig.getRtcExtInfo().getVendor() == Config.Vendor.AGORA) {
                return getBufferType() == AGORA_TEXTURE ? AGORA_TEXTURE_2D : AGORA_I420;
            }

            return (getBufferType() == TEXTURE) ? TEXTURE_FRAME : YUV;
        }

        /**
         * Null unless supportTexture is set and the sink still exists.
         */
        @Override
        public android.opengl.EGLContext getEGLContextHandle() {
            return supportTexture ? mVideoSink != null ? mVideoSink.getEglContext() : null : null;
        }

        @Override
        public long getEGLContextHandleNative() {
            return supportTexture ? mVideoSink != null ? mVideoSink.getEglContextNativeHandle() : 0 : 0;
        }

        public SurfaceView getSurfaceView() {
            AVLog.debugTrace();
            return mVideoSink != null ? mVideoSink.getSurfaceView() : null;
        }

        public TextureView getTextureView() {
            AVLog.debugTrace();
            return mVideoSink != null ? mVideoSink.getTextureView() : null;
        }

        /**
         * Idempotent under the wrapper's lock: the first call stops delivery, destroys the sink
         * and stops the stall checks, and later calls do nothing. The wrapper does not remove
         * itself from mVideoSinkMap.
         */
        public synchronized void release() {
            AVLog.debugTrace();
            if (!isRelease) {
                isRelease = true;
                mIsStart = false;
                destroyVideoSink();
                mRenderVideoStallStatistics.stopStatistics();
                AVLog.iow(TAG, this + " stopped from outside");
            }
        }

        /**
         * These setters do nothing once the sink has been destroyed.
         */
        public void setRenderAble(boolean enable) {
            if (mVideoSink != null) {
                mVideoSink.setRenderAble(enable);
            }
        }

        public void setDualGameEngine(IDualGameEngine engine) {
            if (mVideoSink != null) {
                mVideoSink.setDualGameEngine(engine);
            }
        }

        public void setFitMode(boolean isFitMode) {
            if (mVideoSink != null) {
                mVideoSink.setFitMode(isFitMode);
            }
        }
    }

    /**
     * Set by runStreamPublishedTask so the stream-published task runs once per start(); start()
     * clears it.
     */
    private boolean mServerMixStreamPublishedReceived;
    /**
     * Remote users' video wrappers keyed by interact id. Entries are added and removed on the
     * handler thread, and compound steps also lock the map itself.
     */
    public Map<String, VideoSinkWrapper> mVideoSinkMap = new ConcurrentHashMap<>();
    /**
     * Wall-clock time of each remote user's first video frame, kept until the user goes offline or
     * stop runs, when the elapsed time is added to mPullStreamsDuration.
     */
    public Map<String, Long> mFirstRemoteVideoFrameTimestamp = new ConcurrentHashMap<>();
    /**
     * Total ms of remote video pulled in this session, logged by stop through onLeavingChannel.
     * Example: a user whose first frame came at t=10,000 and who left at t=25,000 adds 15,000.
     */
    private AtomicLong mPullStreamsDuration = new AtomicLong();

    /**
     * Used on the external-audio path: a dedicated thread pulls mixed playback audio from the
     * engine every mIntervalMs and passes it to a single AudioSink. Pull times follow an ideal
     * schedule of start time plus count times interval, so sleep jitter does not accumulate. It is
     * created in configAudioSourceAndAudioSink, and its thread is started by releaseVideoSinks
     * after the channel is joined.
     */
    public class AudioSinkWrapper {
        private boolean inited = false;
        /**
         * These defaults are replaced in the constructor by the sink factory's values.
         */
        private int mSampleRate = 16000;
        private int mChannelCount = 1;
        private int mIntervalMs = 10;
        private byte[] mBuffer;
        private AudioSink mAudioSinkInternal;

        private long mFetchCount;
        private long mStartTimeMs;

        public long lastTime = 0;
        public int repeatTimes = 0;

        public AudioSinkWrapper() {
            AVLog.debugTrace();
            mSampleRate = mAudioSinkFactory.getSampleRate();
            mChannelCount = mAudioSinkFactory.getChannelCount();
            mIntervalMs = mAudioSinkFactory.getIntervalMs();

            mAudioSinkInternal = mAudioSinkFactory.create(null);
            inited = true;
        }

        /**
         * Each pull is 16-bit PCM for one interval. Example: 48,000 Hz, 2 channels and 10 ms give
         * 480 samples per channel and 1,920 bytes. The buffer is reused and only grows; audio is
         * still pulled while remote rendering is off, but not delivered.
         */
        private void FetchAudioFrame(long timestampMs) {
            ++repeatTimes;
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills - lastTime >= 10_000) {
                lastTime = currentTimeMills;
                AVLog.debugTrace(timestampMs, " (repeat " + repeatTimes + " times)");
                repeatTimes = 0;
            }
            int samplesPerChannel = mSampleRate * mIntervalMs / 1000;
            int bytesPerFrame = samplesPerChannel * mChannelCount * 2;
            if (mBuffer == null || mBuffer.length < bytesPerFrame) {
                bBufferCleared = true;
                mBuffer = new byte[bytesPerFrame];
            }
            mRtcEngine.pullPlaybackAudioFrame(mBuffer, samplesPerChannel);
            bBufferCleared = false;

            AudioSink audioSink = mAudioSinkInternal;
            if (audioSink != null && remoteCanRender) {
                // ByteBuffer.wrap shares mBuffer without copying, so the sink sees the same array
                // that the next pull overwrites.
                audioSink.onPlaybackAudioFrame(ByteBuffer.wrap(mBuffer), samplesPerChannel, mSampleRate, mChannelCount, timestampMs);
            }
        }

        /**
         * Stops the loop by clearing both flags and waits up to 300 ms for the thread; then, if
         * the outer mAudioSink field is set, destroys the internal sink and clears that field.
         */
        public void release() {
            AVLog.debugTrace();
            inited = false;
            started = false;
            if (thread != null) {
                try {
                    thread.join(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                thread = null;
            }
            if (mAudioSinkFactory != null) {
                if (mAudioSink != null) {
                    mAudioSinkFactory.destroy(mAudioSinkInternal);
                    mAudioSink = null;
                }
            }
        }

        private boolean started;
        private boolean bBufferCleared;
        private Thread thread;

        /**
         * Does nothing before construction has finished or when already started. The thread runs
         * until inited or started is cleared.
         */
        public void start() {
            AVLog.debugTrace();
            if (!inited) {
                return;
            }
            if (started) {
                return;
            }
            started = true;

            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (inited && started) {
                        long now = System.currentTimeMillis();
                        // Example: with interval 10, start 1,000 and 5 pulls done, the expected
                        // time is 1,050; if the clock reads 1,700, the 650 ms drift exceeds 500
                        // and the schedule restarts from 1,700. On the first pass mStartTimeMs is
                        // 0, so the schedule starts from the current time.
                        long expectTimeMs = mStartTimeMs + mFetchCount * mIntervalMs;
                        if (Math.abs(now - expectTimeMs) > 500) {
                            // 偏差大，则重置起点
                            mStartTimeMs = now;
                            mFetchCount = 0;
                            AVLog.logToIODevice2(Log.WARN, TAG, "Reset the fetch audio timer at " + now, null, "Client.AudioSinkWrapper$?run", 10_000);
                            expectTimeMs = now;
                        }

                        // The timestamps are the scheduled times, not the actual wake-up times.
                        FetchAudioFrame(expectTimeMs);
                        ++mFetchCount;
                        long nextTimeMs = mStartTimeMs + mFetchCount * mIntervalMs;
                        long delay = nextTimeMs - System.currentTimeMillis();
                        // Sleeps only when ahead; when behind, the next pull follows at once to
                        // catch up, up to the 500 ms reset limit.
                        if (delay > 0) {
                            try {
                                Thread.sleep(delay);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            thread.setName("OnerAudioSinkThread");
            thread.start();
            return;
        }


        /**
         * Ends the loop and waits up to 300 ms for the thread, but keeps the sink alive, so start
         * can run the thread again.
         */
        public void stop() {
            AVLog.debugTrace();
            if (!inited) {
                return;
            }
            if (!started) {
                return;
            }
            started = false;

            try {
                thread.join(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            thread = null;
        }
    }

    /**
     * Used when the engine captures audio itself: holds one AudioSink per remote user, created on
     * join and destroyed on leave, and feeds each from the playback frames of
     * mInternalAudioFrameObserver that carry that user's uid. The map is guarded by
     * mAudioSinkMapFence; the sink call itself runs outside the lock.
     */
    public class AudioSinkWrapper2 {
        private HashMap<String, AudioSink> mInternalAudioSinkMap = new HashMap<>();
        private final Object mAudioSinkMapFence = new Object();

        private AudioSinkWrapper2() {}

        /**
         * A repeated join for the same uid keeps the existing sink.
         */
        public void onUserJoined(String uid) {
            synchronized (mAudioSinkMapFence) {
                if (mAudioSinkFactory != null) {
                    if (!mInternalAudioSinkMap.containsKey(uid)) {
                        mInternalAudioSinkMap.put(uid, mAudioSinkFactory.create(uid));
                    }
                }
            }
        }

        /**
         * Removes whatever sink is mapped to uid and hands it to the factory for destruction.
         */
        public void onUserLeaved(String uid) {
            synchronized (mAudioSinkMapFence) {
                if (mAudioSinkFactory != null) {
                    AudioSink sink = mInternalAudioSinkMap.remove(uid);
                    mAudioSinkFactory.destroy(sink);
                }
            }
        }

        /**
         * Destroys every sink and empties the map; stop calls it before clearing the field.
         */
        public void release() {
            synchronized (mAudioSinkMapFence) {
                if (mAudioSinkFactory != null) {
                    Iterator<Map.Entry<String, AudioSink>> it = mInternalAudioSinkMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, AudioSink> entry = it.next();
                        mAudioSinkFactory.destroy(entry.getValue());
                        it.remove();
                    }
                }
            }
        }

        /**
         * Frames whose uid has no sink are dropped. The timestamp is the wall clock at delivery.
         */
        public void onRemoteAudioFrame(OnerAudioFrame frame) {
            AudioSink sink;
            synchronized (mAudioSinkMapFence) {
                sink = mInternalAudioSinkMap.get(frame.uid);
            }
            if (sink != null) {
                sink.onPlaybackAudioFrame(ByteBuffer.wrap(frame.samples), frame.numOfSamples,
                        frame.samplesPerSec, frame.channels, System.currentTimeMillis());
            }
        }
    }
    public VideoClientFactory mVideoClientFactory;
    /**
     * stop waits on this after leaveChannel, and onLeaveChannel notifies it.
     */
    private final Object mLeaveChannelNotifier = new Object();
    private final InteractEngine mInteractEngine;

    public LiveCore.InteractConfig mConfig;

    private LiveRtcEngine mRtcEngine;

    private Listener mListener;
    private InteractEventListener mEventListener;
    public InteractLogService mLogService;
    private LocalUserStatistics mLocalUserStatistics;
    private RemoteUserStatistics mRemoteUserStatistics;
    private ProcInfoStatistics mProcInfoStatistics;
    private LogReportRunnable mLogReportRunnable;
    private boolean hasSendJoinChannel;

    /**
     * Reports combined local, remote and process statistics to the log service every
     * getLogReportInterval() seconds by reposting itself on the config handler. start posts it
     * once and stop removes it; without a handler it never runs.
     */
    public class LogReportRunnable implements Runnable {
        private boolean started;

        private LogReportRunnable() {}

        @Override
        public void run() {
            if (!started) {
                return;
            }
            AVLog.debugTrace(this);
            mLogService.onInteractStatus(mLocalUserStatistics.getStatisticResult(),
                    mRemoteUserStatistics.getStatisticResult(),
                    mProcInfoStatistics.getProcInfo());
            // Checked again after reporting, so a stop that happened meanwhile prevents the
            // repost.
            if (!started) {
                return;
            }
            Handler handler = mConfig.getHandler();
            if (handler != null) {
                // The interval is in seconds, e.g. 5 gives a 5,000 ms delay.
                handler.postDelayed(this, mConfig.getLogReportInterval() * 1000);
            }
        }

        public void start() {
            AVLog.debugTrace(this, started);
            if (!started) {
                started = true;
                Handler handler = mConfig.getHandler();
                if (handler != null) {
                    handler.post(this);
                }
            }
        }

        public void stop() {
            AVLog.debugTrace(this, started);
            if (started) {
                started = false;
                Handler handler = mConfig.getHandler();
                if (handler != null) {
                    handler.removeCallbacks(this);
                }
            }
        }
    }

    /**
     * Interact ids of remote users in join order, never the local user; guarded by synchronizing
     * on the list itself.
     */
    public List<String> mGuestList = new ArrayList<>();

    /**
     * Receives each local texture from mVideoClient and pushes it to the engine as an external
     * video frame. Frames are refused while needPublishFrame is false. With server mixing and the
     * talking-state SEI option on, a pending talking-state change is written into the frame's
     * extended data as a JSON SEI.
     */
    private VideoCallback rtcVideoCallback = new VideoCallback() {
        // Read column-major, as GL texture matrices are, this maps texture coordinate v to 1 - v,
        // flipping the image vertically, and leaves u unchanged.
        private final float[] mTransform = new float[] {
                1, 0, 0, 0,
                0, -1, 0, 0,
                0, 0, -1, 0,
                0, 1, 0, 1,
        };
        public long lastTime = 0;
        public int repeatTimes = 0;
        public int videoPushFrameCnt = 0;

        @Override
        public boolean updateVideoFrame(EGLContext eglContext11, android.opengl.EGLContext eglContext14,
                                        int textureID, int stride, int height, long timeStamp, Object... metadata) {
            if (!needPublishFrame) {
                return false;
            }
            if (videoPushFrameCnt == 0) {
                AVLog.ioi(TAG, "push first video frame");
            }
            videoPushFrameCnt++;
            ++repeatTimes;
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills - lastTime >= 10_000) {
                lastTime = currentTimeMills;
                AVLog.debugTrace(eglContext11, eglContext14, textureID, stride, height, timeStamp, " (repeat " + repeatTimes + " times)");
                repeatTimes = 0;
            }
            mLogService.onFirstLocalExternalVideoFrame();
            ByteBuffer byteBuffer = null;
            ByteBuffer roiData = null;
            // metadata[0], when a ByteBuffer, is the frame's existing extended data; metadata[1]
            // is taken as ROI data only when ROI is enabled.
            if (metadata.length >= 1 && metadata[0] instanceof ByteBuffer) {
                byteBuffer = (ByteBuffer) metadata[0];
            }
            if (mConfig.getRoiOn() && metadata.length >= 2) {
                if (metadata[1] instanceof ByteBuffer) {
                    roiData = (ByteBuffer) metadata[1];
                }
            }
            boolean canPushFrameSucc = false;
            // A pending talking-state update can only use the extended-data slot when the frame
            // does not already carry metadata; otherwise it waits, and
            // mUpdateTalkingStateSeiDelayCount counts the frames waited. Example: three frames
            // with metadata and then one without give a count of 3, a warning, and the SEI on the
            // fourth frame.
            if (mConfig.getUpdateTalkSeiAB() && mConfig.getMixStreamType() == Config.MixStreamType.SERVER_MIX && mNeedUpdateTalkingStateSei) {
                if (byteBuffer != null) {
                    ++mUpdateTalkingStateSeiDelayCount;
                } else {
                    if (mUpdateTalkingStateSeiDelayCount >= 3) {
                        // 连续多帧延迟，打印警告信息
                        AVLog.iow(TAG, "Updating talking state has been delayed " + mUpdateTalkingStateSeiDelayCount + " frames.");
                    }
                    mUpdateTalkingStateSeiDelayCount = 0;
                    // Timestamp and flag are reset here, before the SEI is built, so
                    // onAudioVolumeIndication measures its interval from this send.
                    mLastUpdateTalkingStateSeiTs = currentTimeMills;
                    mNeedUpdateTalkingStateSei = false;
                    // If building the JSON throws, the SEI is an empty string and still takes the
                    // slot.
                    String seiStr = "";
                    try {
                        int width = mConfig.getMixStreamConfig().getVideoWidth();
                        int height_1 = mConfig.getMixStreamConfig().getVideoHeight();
                        // 服务端合流需要吐出ab值，自己构造一个JSON塞在sei里面
                        String extraInfo = mConfig.getStreamMixer().mixStream(width, height_1, formRegionList());
                        JSONObject json = new JSONObject();
                        json.put("app_data", extraInfo);
                        json.put("ts", currentTimeMills);
                        seiStr = json.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reused direct buffer, reallocated only when its capacity is below the string
                    // length plus 16.
                    if (mInternalSeiBuffer == null || mInternalSeiBuffer.capacity() < seiStr.length() + 16) {
                        mInternalSeiBuffer = ByteBuffer.allocateDirect(seiStr.length() + 16);
                    }
                    mInternalSeiBuffer.clear();
                    mInternalSeiBuffer.put(seiStr.getBytes());
                    mInternalSeiBuffer.flip();
                    // slice() exposes exactly the written bytes, from position 0 to the limit set
                    // by flip, while sharing the buffer's memory.
                    byteBuffer = mInternalSeiBuffer.slice();
                    AVLog.logToIODevice2(Log.INFO, TAG, "Send talking state in rtc video SEI.", null, "Client.start.VideoCallback.updateVideoFrame", 30_000);
                }
            }

            OnerVideoFrame frame = new OnerVideoFrame();
            frame.format = 10;
            // Nanosecond wall-clock time taken at push; the timeStamp argument is not used for the
            // frame.
            frame.timeStamp = System.currentTimeMillis() * TimeUnit.MILLISECONDS.toNanos(1);
            frame.stride = stride;
            frame.height = height;
            frame.eglContext11 = eglContext11;
            frame.eglContext14 = eglContext14;
            frame.textureID = textureID;
            frame.syncMode = false;
            frame.transform = mTransform;
            frame.videoFrameExtendedData = byteBuffer;
            frame.videoFrameSupplementaryInfo = roiData;
            long pushFrameTime = System.currentTimeMillis();
            canPushFrameSucc = mRtcEngine.pushExternalVideoFrame(frame);
            // Records the frame size and how long pushExternalVideoFrame took, in ms.
            mLocalUserStatistics.onVideoSourceFrame(stride, height, System.currentTimeMillis() - pushFrameTime);
            return canPushFrameSucc;
        }
    };

    /**
     * Maps the configured environment to the integer OnerEngine.setEnvironmentMode takes: BOE
     * gives 2, TEST gives 3, null and every other value give 1.
     */
    private int convertRtcEnvironment(Config.RtcEnvironment rtcEnvironment) {
        if (rtcEnvironment == null) {
            return 1;
        }

        switch (rtcEnvironment) {
            case BOE:
                return 2;
            case TEST:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Users with no recorded state count as not talking.
     */
    private boolean getTalkingState(String interactId) {
        if (mTalkingStates.containsKey(interactId)) {
            return mTalkingStates.get(interactId);
        }
        return false;
    }

    /**
     * Only an anchor with a mix type other than NONE and a stream mixer builds a layout. The mixer
     * is called then, but mixStream acts only for server mixing with a stream url and a
     * transcoding object, so with client mixing the mixer call is the whole effect. updateLayout
     * is passed through to the transcoding update and decides whether the layout is logged.
     */
    private void invokeMixStream(boolean updateLayout) {
        AVLog.debugTrace();
        if (mConfig.getCharacter() == Config.Character.ANCHOR &&
                mConfig.getMixStreamType() != Config.MixStreamType.NONE &&
                mConfig.getStreamMixer() != null) {
            int width = mConfig.getMixStreamConfig().getVideoWidth();
            int height = mConfig.getMixStreamConfig().getVideoHeight();
            List<Region> regions = formRegionList();
            String mixString = mConfig.getStreamMixer().mixStream(width, height, regions);
            if (regions != null && !regions.isEmpty()) {
                mixStream(regions, mixString, updateLayout);
            }
        }
    }

    /**
     * Removes every existing entry for the id first, so the list never holds duplicates and a
     * rejoining user moves to the end; with join false this is a plain removal.
     */
    private void recordGuestJoinAndLeave(String interactId, boolean join) {
        AVLog.debugTrace(interactId, join);
        synchronized (mGuestList) {
            for (Iterator<String> it = mGuestList.iterator(); it.hasNext(); ) {
                String id = it.next();
                if (id.equals(interactId)) {
                    it.remove();
                }
            }

            if (join) {
                mGuestList.add(interactId);
            }
        }
    }

    /**
     * Set by setAudioFrameObserver; each audio callback reads it once into a local, because stop
     * and dispose clear it.
     */
    public IAudioFrameObserver mExternalAudioFrameObserver;
    /**
     * When set, byte-buffer and texture frames of every sink take the dual-game path; it is
     * written only on the handler thread.
     */
    private IDualGameEngine mDualGameEngine = null;

    /**
     * Must run on the handler thread because it walks mVideoSinkMap; from any other thread it
     * reposts itself and returns at once.
     */
    private void releaseDualGameEngine() {
        if (mDualGameEngine != null) {
            if (Thread.currentThread() != mConfig.getHandler().getLooper().getThread()) {
                mConfig.getHandler().post(() -> releaseDualGameEngine());
                return;
            }
            for (VideoSinkWrapper sink : mVideoSinkMap.values()) {
                sink.setDualGameEngine(null);
            }
            mDualGameEngine.enable(false);
            mDualGameEngine = null;
        }
    }

    /**
     * Mixed-frame format handed to the engine by setAudioFrameObserverInternal; both stay 0 until
     * setAudioFrameObserver sets them.
     */
    public int mOutSampleRate, mOutChannelCount;
    /**
     * Gates both local audio and video pushing; start, startPushData and setNeedPublish set it,
     * and stop and dispose clear it.
     */
    public boolean needPublishFrame;

    /**
     * Backing store for the talking-state SEI, reused across frames.
     */
    private ByteBuffer mInternalSeiBuffer;
    /**
     * Last known talking flag per interact id from volume indications; a user's entry is removed
     * when the user goes offline.
     */
    private Map<String, Boolean> mTalkingStates = new ConcurrentHashMap<>();
    /**
     * Time of the last talking-state update, by SEI or client mix; used to space updates by
     * getUpdateTalkSeiInterval().
     */
    private long mLastUpdateTalkingStateSeiTs = 0;
    /**
     * Written in onAudioVolumeIndication and cleared in the video frame callback; volatile makes
     * each write visible to the other callback's thread.
     */
    private volatile boolean mNeedUpdateTalkingStateSei = false;
    private int mUpdateTalkingStateSeiDelayCount = 0;

    public VideoClient mVideoClient;
    private OnerLiveTranscoding mLiveTranscoding;

    public AudioSinkWrapper2 mAudioSink2;
    /**
     * Registered with the engine whenever there is an external observer, a local audio listener or
     * per-user sinks. Mixed frames go only to the external observer; playback frames also feed
     * mAudioSink2, and recorded frames also feed mLocalAudioFrameListener.
     */
    private IOnerAudioFrameObserver mInternalAudioFrameObserver = new IOnerAudioFrameObserver() {
        private ByteBuffer mLocalAudioFrameBuffer;

        private long lastPrintTime = 0;

        @Override
        public void onMixedAudioFrame(OnerAudioFrame audioFrame) {
            long nowTime = System.currentTimeMillis();
            // The mixed-frame trace prints at most once every 20 s.
            if (nowTime - lastPrintTime > 20000l) {
                AVLog.w(TAG, "onMixedAudioFrame");
                lastPrintTime = nowTime;
            }
            IAudioFrameObserver observer = mExternalAudioFrameObserver;
            if (observer == null) {
                return;
            }
            // The want checks run on every frame, so an observer can change which stages it
            // receives at any time.
            if (observer.wantMixedAudioFrame()) {
                // ByteBuffer.wrap hands the observer a view of the frame's sample array without
                // copying.
                observer.onMixedAudioFrame(ByteBuffer.wrap(audioFrame.samples), audioFrame.numOfSamples,
                        audioFrame.samplesPerSec, audioFrame.channels, System.currentTimeMillis());
            }
        }

        @Override
        public void onPlaybackAudioFrame(OnerAudioFrame audioFrame) {
            IAudioFrameObserver observer = mExternalAudioFrameObserver;
            if (observer != null) {
                if (observer.wantPlaybackAudioFrame()) {
                    observer.onPlaybackAudioFrame(ByteBuffer.wrap(audioFrame.samples), audioFrame.numOfSamples,
                            audioFrame.samplesPerSec, audioFrame.channels, System.currentTimeMillis());
                }
            }
            AudioSinkWrapper2 audioSinkWrapper2 = mAudioSink2;
            if (audioSinkWrapper2 != null) {
                audioSinkWrapper2.onRemoteAudioFrame(audioFrame);
            }
        }

        @Override
        public void onRecordAudioFrame(OnerAudioFrame audioFrame) {
            IAudioFrameObserver observer = mExternalAudioFrameObserver;
            if (observer != null) {
                if (observer.wantRecordAudioFrame()) {
                    observer.onRecordAudioFrame(ByteBuffer.wrap(audioFrame.samples), audioFrame.numOfSamples,
                            audioFrame.samplesPerSec, audioFrame.channels, System.currentTimeMillis());
                }
            }
            AudioSink audioSink = mLocalAudioFrameListener;
            if (audioSink != null) {
                // The direct buffer is reused and grows only. clear(), put and flip leave
                // limit equal to samples.length. The pts comes from the monotonic nanoTime clock,
                // converted to ms.
                if (mLocalAudioFrameBuffer == null || mLocalAudioFrameBuffer.capacity() < audioFrame.samples.length) {
                    mLocalAudioFrameBuffer = ByteBuffer.allocateDirect(audioFrame.samples.length);
                }
                mLocalAudioFrameBuffer.clear();
                mLocalAudioFrameBuffer.put(audioFrame.samples);
                mLocalAudioFrameBuffer.flip();
                long ptsMs = TimeUnit.NANOSECONDS.toMillis(TimeUtils.nanoTime());
                audioSink.onPlaybackAudioFrame(mLocalAudioFrameBuffer, audioFrame.numOfSamples,
                        audioFrame.samplesPerSec, audioFrame.channels, ptsMs);
            }
        }
    };

    /**
     * Every error and info report passes through here. When the config has a handler and the
     * caller is on another thread, the call is reposted, so the caller's Listener runs on the
     * handler thread; without a handler it runs inline. Errors are also logged with code2, message
     * and stack trace.
     */
    private Listener mInternalListener = new Listener() {
        @Override
        public void onError(final Client client, final int error, final long code2, final Exception e) {
            Handler handler = mConfig.getHandler();
            if (handler != null && handler.getLooper().getThread() != Thread.currentThread()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(client, error, code2, e);
                    }
                });
                return;
            }
            // e must be non-null; each call site in this class passes a new Exception.
            AVLog.debugTrace(error, code2, e.toString());
            String errorMsg = "code2: " + code2 + ". Message: " + e.getMessage() + ". Stack: " + Log.getStackTraceString(e);
            mLogService.onErrorOccurs(error, errorMsg);
            Listener listener = mListener;
            if (listener != null) {
                listener.onError(client, error, code2, e);
            }
        }

        @Override
        public void onInfo(final Client client, final int info, final long arg1, final Object... arg2) {
            Handler handler = mConfig.getHandler();
            if (handler != null && handler.getLooper().getThread() != Thread.currentThread()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onInfo(client, info, arg1, arg2);
                    }
                });
                return;
            }
            Listener listener = mListener;
            if (listener != null) {
                listener.onInfo(client, info, arg1, arg2);
            }
        }
    };

    /**
     * Handler that every callback in mInternalRtcCallback forwards to first; as declared here it
     * is an anonymous subclass that overrides nothing.
     */
    private OnerEngineHandler mRtcCallback = new OnerEngineHandler() {};
    /**
     * Passed to configureEngine as the engine's event handler. Each callback forwards to
     * mRtcCallback, then feeds statistics and the log service and reports to mInternalListener or
     * the event listener. Per-user membership and view work is posted to the config handler.
     */
    private OnerEngineHandler mInternalRtcCallback = new OnerEngineHandler() {

        @Override
        public void onLoggerMessage(OnerDefines.OnerRtcLogLevel level, String message, Throwable tr) {
            mRtcCallback.onLoggerMessage(level, message, tr);
            AVLog.ILogFilter filter = AVLog.getLogIODevice();
            if (filter != null) {
                // Engine log lines are printed at WARN under the ONER tag, with the engine's level
                // as an Android priority in brackets; e.g. an info message becomes "[4] message".
                // Levels outside the five listed are not printed at all.
                int priority;
                switch (level) {
                    case RTC_LOG_LEVEL_TRACE:
                        priority = Log.VERBOSE;
                        break;
                    case RTC_LOG_LEVEL_DEBUG:
                        priority = Log.DEBUG;
                        break;
                    case RTC_LOG_LEVEL_INFO:
                        priority = Log.INFO;
                        break;
                    case RTC_LOG_LEVEL_WARNING:
                        priority = Log.WARN;
                        break;
                    case RTC_LOG_LEVEL_ERROR:
                        priority = Log.ERROR;
                        break;
                    default:
                        return;
                }
                filter.print(Log.WARN, "ONER", "[" + priority + "] " + message, tr);
            }
        }

        @Override
        public void onLocalAudioStats(LocalAudioStats stats) {
            mRtcCallback.onLocalAudioStats(stats);
            mLocalUserStatistics.onLocalAudioStats(stats);
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            mRtcCallback.onRemoteAudioStats(stats);
            mRemoteUserStatistics.onRemoteAudioStats(stats);
            // The remote audio network transport delay is reported to the listener as arg1 of
            // MSG_INFO_STREAM_DELAY.
            mInternalListener.onInfo(Client.this, MSG_INFO_STREAM_DELAY, stats.networkTransportDelay);
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            mRtcCallback.onLocalVideoStats(stats);
            mLocalUserStatistics.onLocalVideoStats(stats);

            // On each local video stats tick, also samples the audio device module for the local
            // statistics: three option values joined with commas and a trailing "-", the built-in
            // AEC state and the headset state.
            InteractEngine inneractEngine = mInteractEngine;
            if (inneractEngine != null) {
                LiveCore liveCore = inneractEngine.getBuilder().getLiveCore();

                if (liveCore != null) {
                    AudioDeviceModule adm = liveCore.getADM();

                    if (adm != null) {
                        int level1 = (int) adm.getOption(1);
                        int level2 = (int) adm.getOption(2);
                        int level3 = (int) adm.getOption(3);
                        mLocalUserStatistics.onLocalMicVolumedB(level1 + "," + level2 + "," + level3 + "," + "-");

                        boolean enableAEC = adm.isEnableBuiltInAEC();
                        mLocalUserStatistics.onLiveCoreAecStatus(enableAEC);

                        boolean isEarPhone = adm.isHeadSet();
                        mLocalUserStatistics.onLiveCoreHeadsetStatus(isEarPhone);
                    }
                }
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            mRtcCallback.onRtcStats(stats);
            mLocalUserStatistics.onRtcStats(stats);
            // Reports the transmit video bitrate as arg1 and the transmit audio bitrate as the
            // extra argument.
            mInternalListener.onInfo(Client.this, MSG_INFO_PUSH_STREAM_QUALITY_UPDATE,
                    stats.txVideoKBitRate, stats.txAudioKBitRate);
        }

        @Override
        public void onActiveSpeaker(String uid) {
            AVLog.debugTrace(uid);
            mRtcCallback.onActiveSpeaker(uid);
        }

        @Override
        public void onAudioQuality(String uid, int quality, short delay, short lost) {
            AVLog.debugTrace(uid, quality, delay, lost);
            mRtcCallback.onAudioQuality(uid, quality, delay, lost);
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            AVLog.debugTrace(routing);
            mRtcCallback.onAudioRouteChanged(routing);
        }

        // Turns each speaker's volume into a talking flag, true at or above the configured
        // threshold, records changes in mTalkingStates and always reports the arrays to the
        // listener. Without the talking-SEI option any change re-mixes at once; with it, changes
        // are only marked pending and applied at most once per getUpdateTalkSeiInterval().
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            mRtcCallback.onAudioVolumeIndication(speakers, totalVolume);
            mRemoteUserStatistics.onAudioVolumeIndication(speakers, totalVolume);
            String[] interactIds = new String[speakers.length];
            boolean[] states = new boolean[speakers.length];
            int[] volumeLevels = new int[speakers.length];
            boolean hasStateChanged = false;
            int mVolumeThreshold = mConfig.getVolumeThreshold();

            for (int i = 0; i < speakers.length; ++i) {
                final AudioVolumeInfo info = speakers[i];
                final String interactId = info.uid;
                boolean talking = info.volume >= mVolumeThreshold;
                interactIds[i] = interactId;
                states[i] = talking;
                volumeLevels[i] = info.volume;
                if (getTalkingState(interactId) != talking) {
                    mTalkingStates.put(interactId, talking);
                    hasStateChanged = true;
                }
                // hasStateChanged is not reset per speaker, so once one speaker changes, the
                // remaining speakers of this call are traced as well.
                if (hasStateChanged) {
                    AVLog.debugTrace(interactId + " is " + (talking ? "talking" : "not talking"));
                }
            }

            if (!mConfig.getUpdateTalkSeiAB()) {
                if (hasStateChanged) {
                    invokeMixStream(false);
                }
            } else {
                if (hasStateChanged) {
                    mNeedUpdateTalkingStateSei = true;
                }

                // Example: with an interval of 1,000 ms and the last update at t=5,000, a pending
                // change at t=5,600 waits and one at t=6,100 re-mixes. With client mixing the
                // update happens here; with server mixing the flag stays set and the next free
                // video frame carries it as SEI.
                long now = System.currentTimeMillis();
                long delay = now - mLastUpdateTalkingStateSeiTs;
                if (delay >= mConfig.getUpdateTalkSeiInterval()
                        && mNeedUpdateTalkingStateSei) {
                    if (mConfig.getMixStreamType() == Config.MixStreamType.CLIENT_MIX) {
                        invokeMixStream(false);
                        mLastUpdateTalkingStateSeiTs = now;
                        mNeedUpdateTalkingStateSei = false;
                    }
                }

            }

            mInternalListener.onInfo(Client.this, MSG_INFO_TALKING_STATUS_UPDATE, 0,
                    interactIds, states, volumeLevels);
        }

        @Override
        public void onCameraFocusAreaChanged(Rect rect) {
            AVLog.debugTrace();
            mRtcCallback.onCameraFocusAreaChanged(rect);
        }

        @Override
        public void onCameraReady() {
            AVLog.debugTrace();
            mRtcCallback.onCameraReady();
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            AVLog.debugTrace(oldRole, newRole);
            mRtcCallback.onClientRoleChanged(oldRole, newRole);
        }

        @Override
        public void onConfigureEngineSuccess() {
            AVLog.debugTrace();
            mRtcCallback.onConfigureEngineSuccess();
        }

        @Override
        public void onConnectionBanned() {
            AVLog.debugTrace();
            mRtcCallback.onConnectionBanned();
            mLogService.onConnectFailed(-2, "onConnectionBanned");
        }

        @Override
        public void onConnectionInterrupted() {
            AVLog.debugTrace();
            mRtcCallback.onConnectionInterrupted();
            mLogService.onConnectFailed(-1, "onConnectionInterrupted");
        }

        @Override
        public void onConnectionLost() {
            AVLog.debugTrace();
            mRtcCallback.onConnectionLost();
            mLogService.onConnectionLost();
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            AVLog.debugTrace(state, reason);
            mRtcCallback.onConnectionStateChanged(state, reason);
            mInternalListener.onInfo(
                    Client.this,
                    MSG_INFO_MSG,
                    state,
                    "onConnectionStateChanged: state " + state + ", reason " + reason);
        }

        @Override
        public void onError(int error) {
            AVLog.debugTrace(error);
            mRtcCallback.onError(error);
            // Engine errors reach the listener as MSG_ERROR_MESSAGE with the engine code as code2.
            mInternalListener.onError(
                    Client.this,
                    MSG_ERROR_MESSAGE,
                    error,
                    new Exception("onError, code: " + error));
        }

        @Override
        public void onFirstLocalAudioFrame(int elapsed) {
            AVLog.debugTrace(elapsed);
            mRtcCallback.onFirstLocalAudioFrame(elapsed);
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            AVLog.debugTrace(width, height, elapsed);
            mRtcCallback.onFirstLocalVideoFrame(width, height, elapsed);
        }

        @Override
        public void onFirstRemoteAudioDecoded(String uid, int elapsed) {
            AVLog.debugTrace(uid, elapsed);
            mRtcCallback.onFirstRemoteAudioDecoded(uid, elapsed);
        }

        @Override
        public void onFirstRemoteAudioFrame(String uid, int elapsed) {
            AVLog.debugTrace(uid, elapsed);
            mRtcCallback.onFirstRemoteAudioFrame(uid, elapsed);
            // Client can't pull my own stream
            if (uid.equals(mConfig.getRtcExtInfo().getInteractId())) {
                AVLog.iow(TAG, "Received my onFirstRemoteAudioFrame");
                return;
            }
            mLogService.onFirstRemoteFrame(true, uid);

            // With per-user audio sinks the audio layer is named by uid; otherwise the shared
            // audio layer name is reported.
            String audioView = InteractEngine.AUDIO_LAYER_NAME;
            if (mAudioSink2 != null) {
                audioView = uid;
            }
            mInternalListener.onInfo(Client.this, MSG_INFO_FIRST_REMOTE_AUDIO, 0, uid, audioView);
        }

        @Override
        public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
            AVLog.debugTrace(uid, width, height, elapsed);
            mRtcCallback.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
            AVLog.debugTrace(uid, width, height, elapsed);
            AVLog.ioi(TAG, "onFirstRemoteVideoFrame");
            mRtcCallback.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            // Client can't pull my own stream
            if (uid.equals(mConfig.getRtcExtInfo().getInteractId())) {
                AVLog.iow(TAG, "Received my onFirstRemoteVideoFrame");
                return;
            }
            mLogService.onFirstRemoteFrame(false, uid);
            // Only the first video frame per uid is timed; the entry is removed when the user goes
            // offline or stop runs.
            if (!mFirstRemoteVideoFrameTimestamp.containsKey(uid)) {
                mFirstRemoteVideoFrameTimestamp.put(uid, System.currentTimeMillis());
            }
            // With a sink factory the view belongs to the user's VideoSinkWrapper, which is
            // registered on the handler thread, so the report is posted there; otherwise an engine
            // render view is created and bound here. The uid is passed twice in the report.
            if (mVideoSinkFactory != null) {
                mConfig.getHandler().post(() -> notifyRemoteVideoView(uid, width, height));
            } else {
                View remoteView;
                if (mConfig.getViewType() == Config.ViewType.SURFACE_VIEW) {
                    SurfaceView surfaceView = mRtcEngine.createRenderView(mConfig.getContext(), "");
                    remoteView = surfaceView;
                    // setZOrderMediaOverlay(false) keeps the SurfaceView out of the media-overlay
                    // layer.
                    surfaceView.setZOrderMediaOverlay(false);
                    mRtcEngine.setupRemoteVideo(new OnerVideoCanvas(surfaceView, 1, "", uid));
                } else {
                    TextureView textureView = mRtcEngine.createTextureRenderView(mConfig.getContext());
                    remoteView = textureView;
                    mRtcEngine.setupRemoteVideo(new OnerVideoCanvas(textureView, 1, "", uid));
                }
                if (mInteractEngine.getBuilder().isSingleViewMode() && remoteView != null) {
                    AVLog.iow(TAG, "XS mode only support Single View mode.");
                    remoteView = null;
                }
                mInternalListener.onInfo(Client.this, MSG_INFO_FIRST_REMOTE_VIDEO, 0,
                        uid,
                        remoteView,
                        uid,
                        mInteractEngine.queryRtcId(uid),
                        width, height);
            }
        }

        // Runs on the handler thread. If handleUserJoined has not registered the user's wrapper
        // yet, the first-frame report is logged and dropped.
        private void notifyRemoteVideoView(String interactId, int width, int height) {
            VideoSinkWrapper sinkWrapper = null;
            synchronized (mVideoSinkMap) {
                sinkWrapper = mVideoSinkMap.get(interactId);
            }

            if (sinkWrapper == null) {
                AVLog.ioe(TAG, "Received user " + interactId + "'s first video frame before his joining room.");
                return;
            }
            View remoteView = null;

            if (mConfig.getViewType() == Config.ViewType.SURFACE_VIEW) {
                SurfaceView surface = sinkWrapper.getSurfaceView();
                remoteView = surface;
                if (surface != null) {
                    surface.setZOrderMediaOverlay(false);
                }
            } else if (mConfig.getViewType() == Config.ViewType.TEXTURE_VIEW) {
                remoteView = sinkWrapper.getTextureView();
            }
            if (mInteractEngine.getBuilder().isSingleViewMode() && remoteView != null) {
                AVLog.iow(TAG, "XS mode only support Single View mode.");
                remoteView = null;
            }
            mInternalListener.onInfo(Client.this, MSG_INFO_FIRST_REMOTE_VIDEO, 0,
                    interactId,
                    remoteView,
                    interactId,
                    mInteractEngine.queryRtcId(interactId),
                    width, height);
        }

        // Posted after a successful join: releases and removes any wrappers still in the map, then
        // starts the audio pull thread when the external-audio path is in use.
        private void releaseVideoSinks() {
            synchronized (mVideoSinkMap) {
                for (VideoSinkWrapper sink : mVideoSinkMap.values()) {
                    sink.release();
                }
                mVideoSinkMap.clear();
            }

            if (mAudioSink != null) {
                mAudioSink.start();
            }
        }

        // Runs the stream-published task once per start, only while started and with the
        // push-stream switch enabled; the task reference is cleared after running.
        private void runStreamPublishedTask() {
            if (clientStarted && mInteractEngine.getBuilder().getPushStreamSwitchAfterServerMixStream()) {
                if (!mServerMixStreamPublishedReceived) {
                    AVLog.iod(TAG, "Received onStreamPublished callback, let livecore to stop push stream");
                    mServerMixStreamPublishedReceived = true;
                    // 接口回调
                    if (mTaskOnStreamPublished != null) {
                        mTaskOnStreamPublished.run();
                    }
                    mTaskOnStreamPublished = null;
                }
            }
        }

        // Reports start success, pushes the initial mix layout, restarts the video client and
        // starts the audio client, then posts releaseVideoSinks to the handler.
        @Override
        public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
            AVLog.debugTrace(channel, uid, elapsed);
            mRtcCallback.onJoinChannelSuccess(channel, uid, elapsed);
            mLogService.onJoinChannelSuccess();
            mInternalListener.onInfo(Client.this, MSG_INFO_START_SUCCEED, 0);
            invokeMixStream(true);

            if (mConfig.getType() == Config.Type.VIDEO) {
                VideoClient videoClient = mVideoClient;
                if (videoClient != null) {
                    // Locks the client and checks it is still the current one, because stop
                    // destroys and clears it under the same lock; a stale reference is skipped.
                    synchronized (videoClient) {
                        if (videoClient == mVideoClient) {
                            videoClient.stop();
                            videoClient.start();
                        }
                    }
                }
            }

            AudioClient audioClient = mAudioClient;
            if (audioClient != null) {
                synchronized (audioClient) {
                    if (audioClient == mAudioClient) {
                        audioClient.start();
                    }
                }
            }

            // Posted because mVideoSinkMap is maintained on the handler thread.
            mConfig.getHandler().post(() -> {
                releaseVideoSinks();
            });
        }

        @Override
        public void onLastmileQuality(int quality) {
            AVLog.debugTrace(quality);
            mRtcCallback.onLastmileQuality(quality);
        }

        // Wakes stop(), which waits on mLeaveChannelNotifier, for every vendor except the one
        // excluded here; for that one this callback does not notify and stop waits out its
        // timeout.
        @Override
        public void onLeaveChannel(RtcStats stats) {
            AVLog.debugTrace();
            mRtcCallback.onLeaveChannel(stats);
            mLogService.onLeaveChannelReturn();
            mInternalListener.onInfo(Client.this, MSG_INFO_END_SUCCEED, 0);
            if (mConfig.getRtcExtInfo().getVendor() != Config.Vendor.BYTE) {
                synchronized (mLeaveChannelNotifier) {
                    mLeaveChannelNotifier.notifyAll();
                }
            }
        }

        @Override
        public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
            AVLog.debugTrace();
            mRtcCallback.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover);
        }

        @Override
        public void onLocalVideoStateChanged(String error, int state) {
            AVLog.debugTrace(error, state);
            mRtcCallback.onLocalVideoStateChanged(error, state);
            // Publish states 1 and 2 are reported as retry success and temporary disconnect, only
            // for the vendor checked here.
            if (mConfig.getRtcExtInfo().getVendor() == Config.Vendor.ZEGO) {
                if (state == 1) {
                    mInternalListener.onInfo(Client.this, MSG_INFO_PUBLISH_STREAM_RETRY_SUCCESS, 0, error);
                } else if (state == 2) {
                    mInternalListener.onInfo(Client.this, MSG_INFO_PUBLISH_STREAM_TEMP_DISCONNECT, 0, error);
                }
            }
        }

        @Override
        public void onLogReport(String eventName, JSONObject logData) {
            mRtcCallback.onLogReport(eventName, logData);
            Client.this.onLogMonitor(eventName, logData);
        }

        @Override
        public void onMediaEngineLoadSuccess() {
            AVLog.debugTrace();
            mRtcCallback.onMediaEngineLoadSuccess();
        }

        @Override
        public void onMediaEngineStartCallSuccess() {
            AVLog.debugTrace();
            mRtcCallback.onMediaEngineStartCallSuccess();
        }

        @Override
        public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
            mRtcCallback.onNetworkQuality(uid, txQuality, rxQuality);
            // Uid "0" and the local interact id are both counted as the local user.
            if (uid.equals("0") || uid.equals(mConfig.getRtcExtInfo().getInteractId())) {
                mLocalUserStatistics.onLocalNetworkQuality(txQuality);
            }
            if (mEventListener != null) {
                int infoCode = MSG_INFO_NETWORK_QUALITY_UPDATE;
                mEventListener.onInteractInfoReport(Client.this, infoCode, 0, uid, txQuality, rxQuality);
            }
            mInternalListener.onInfo(Client.this, MSG_INFO_NETWORK_QUALITY_UPDATE, 0, uid, txQuality, rxQuality);
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            AVLog.debugTrace(type);
            mRtcCallback.onNetworkTypeChanged(type);
            mLogService.onNetworkChanged("" + type);
        }

        @Override
        public void onPerformanceAlarms(int alarm, SourceWantedData wantedData) {
            AVLog.debugTrace();
            mRtcCallback.onPerformanceAlarms(alarm, wantedData);
            // The alarm code goes out as arg1, and the wanted width, height and frame rate as
            // extras, to both the event listener and the Listener.
            if (mEventListener != null) {
                int infoCode = MSG_INFO_PERFORMANCE_ALARM;
                mEventListener.onInteractInfoReport(Client.this, infoCode, alarm, wantedData.width, wantedData.height, wantedData.frameRate);
            }
            if (mInternalListener != null) {
                mInternalListener.onInfo(Client.this, MSG_INFO_PERFORMANCE_ALARM, alarm, wantedData.width, wantedData.height, wantedData.frameRate);
            }
        }


        @Override
        public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
            AVLog.debugTrace(channel, uid, elapsed);
            mRtcCallback.onRejoinChannelSuccess(channel, uid, elapsed);
            mLogService.onReconnected();
        }

        @Override
        public void onRemoteAudioTransportStats(String uid, int delay, int lost, int rxKBitRate) {
            AVLog.debugTrace();
            mRtcCallback.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
            mRemoteUserStatistics.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
        }

        @Override
        public void onRemoteSubscribeFallbackToAudioOnly(String uid, boolean isFallbackOrRecover) {
            AVLog.debugTrace();
            mRtcCallback.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover);
        }

        @Override
        public void onRemoteVideoStateChanged(String uid, int state, int reason, int elapsed) {
            AVLog.debugTrace(uid, state);
            mRtcCallback.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            // Pull states 1 and 2 are reported as retry success and temporary disconnect, only for
            // the vendor checked here.
            if (mConfig.getRtcExtInfo().getVendor() == Config.Vendor.ZEGO) {
                if (state == 1) {
                    mInternalListener.onInfo(Client.this, MSG_INFO_PULL_STREAM_RETRY_SUCCESS, 0, uid);
                } else if (state == 2) {
                    mInternalListener.onInfo(Client.this, MSG_INFO_PULL_STREAM_TEMP_DISCONNECT, 0, uid);
                }
            }
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            mRtcCallback.onRemoteVideoStats(stats);
            mRemoteUserStatistics.onRemoteVideoStats(stats);
        }

        @Override
        public void onRemoteVideoTransportStats(String uid, int delay, int lost, int rxKBitRate) {
            AVLog.debugTrace();
            mRtcCallback.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
            mRemoteUserStatistics.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
        }

        @Override
        public void onRequestToken() {
            AVLog.debugTrace();
            mRtcCallback.onRequestToken();
        }

        @Override
        public void onRtcProviderSwitchError() {
            AVLog.debugTrace();
            mRtcCallback.onRtcProviderSwitchError();
        }

        @Override
        public void onRtcProviderSwitchStart() {
            AVLog.debugTrace();
            mRtcCallback.onRtcProviderSwitchStart();
        }

        @Override
        public void onRtcProviderSwitchSuccess() {
            AVLog.debugTrace();
            mRtcCallback.onRtcProviderSwitchSuccess();
        }

        @Override
        public void onStreamInjectedStatus(String url, String interactUid, int status) {
            AVLog.debugTrace(url, interactUid, status);
            mRtcCallback.onStreamInjectedStatus(url, interactUid, status);
        }

        @Override
        public void onStreamMessage(String uid, int streamId, byte[] data) {
            AVLog.debugTrace(uid, streamId, data);
            mRtcCallback.onStreamMessage(uid, streamId, data);
        }

        @Override
        public void onStreamMessageError(String uid, int streamId, int code, int missed, int cached) {
            AVLog.debugTrace(uid, streamId, code, missed, cached);
            mRtcCallback.onStreamMessageError(uid, streamId, code, missed, cached);
        }

        @Override
        public void onStreamPublishSucceed(String url) {
            AVLog.debugTrace();
            mRtcCallback.onStreamPublishSucceed(url);
        }

        // Logs the result with a text for known codes and, for any errorCode, posts the one-shot
        // stream-published task when started, with the push-stream switch on and a task set.
        @Override
        public void onStreamPublished(String url, int errorCode) {
            AVLog.iod(TAG, "Received onStreamPublished callback + has been received before? : " + mServerMixStreamPublishedReceived + " error: " + errorCode);
            AVLog.debugTrace(url, errorCode);
            mRtcCallback.onStreamPublished(url, errorCode);
            final int TRANSCODING_ERR_OK = 0;
            final int TRANSCODING_ERR_FAILED = 1;
            final int TRANSCODING_ERR_INVALID_ARGUMENT = 2;
            final int TRANSCODING_ERR_TIMEOUT = 10;
            final int TRANSCODING_ERR_ALREADY_IN_USE = 19;
            final int TRANSCODING_ERR_PUBLISH_STREAM_CDN_ERROR = 151;
            final int TRANSCODING_ERR_PUBLISH_STREAM_NUM_REACH_LIMIT = 152;
            final int TRANSCODING_ERR_PUBLISH_STREAM_NOT_AUTHORIZED = 153;
            final int TRANSCODING_ERR_PUBLISH_STREAM_INTERNAL_SERVER_ERROR = 154;
            final int TRANSCODING_ERR_PUBLISH_STREAM_FORMAT_NOT_SUPPORTED = 156;
            final int TRANSCODING_ERR_PUBLISH_STREAM_INTERRUPTED = 157;
            // The code table is built on the first callback and kept. Example: 152 yields "num
            // reached limit" and 999 yields "unknown error code 999".
            if (mTranscodeingErrors == null) {
                mTranscodeingErrors = new SparseArray<>();
                mTranscodeingErrors.put(TRANSCODING_ERR_OK, "ok");
                mTranscodeingErrors.put(TRANSCODING_ERR_FAILED, "failed");
                mTranscodeingErrors.put(TRANSCODING_ERR_INVALID_ARGUMENT, "invalid argument");
                mTranscodeingErrors.put(TRANSCODING_ERR_TIMEOUT, "timeout");
                mTranscodeingErrors.put(TRANSCODING_ERR_ALREADY_IN_USE, "already in use");
                mTranscodeingErrors.put(TRANSCODING_ERR_PUBLISH_STREAM_CDN_ERROR, "cdn error");
                mTranscodeingErrors.put(TRANSCODING_ERR_PUBLISH_STREAM_NUM_REACH_LIMIT, "num reached limit");
                mTranscodeingErrors.put(TRANSCODING_ERR_PUBLISH_STREAM_NOT_AUTHORIZED, "not authorized");
                mTranscodeingErrors.put(TRANSCODING_ERR_PUBLISH_STREAM_INTERNAL_SERVER_ERROR, "internal server error");
                mTranscodeingErrors.put(TRANSCODING_ERR_PUBLISH_STREAM_FORMAT_NOT_SUPPORTED, "format unsupported");
                mTranscodeingErrors.put(TRANSCODING_ERR_PUBLISH_STREAM_INTERRUPTED, "interrupted");
            }
            String desc = mTranscodeingErrors.get(errorCode, "unknown error code " + errorCode);
            mLogService.onStreamStateChange(errorCode, desc, 0);

            if (clientStarted) {
                if (mInteractEngine.getBuilder().getPushStreamSwitchAfterServerMixStream() && mTaskOnStreamPublished != null) {
                    if (!mServerMixStreamPublishedReceived) {
                        mConfig.getHandler().post(() -> {
                            runStreamPublishedTask();
                        });
                    }
                }
            }
        }

        @Override
        public void onStreamUnpublished(String url) {
            AVLog.debugTrace(url);
            mRtcCallback.onStreamUnpublished(url);
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            AVLog.debugTrace(token);
            mRtcCallback.onTokenPrivilegeWillExpire(token);
        }

        @Override
        public void onTranscodingUpdated() {
            AVLog.debugTrace();
            mRtcCallback.onTranscodingUpdated();
        }

        @Override
        public void onUserEnableAudio(String uid, boolean audioOnOrOff) {
            AVLog.debugTrace(uid, audioOnOrOff);
            mRtcCallback.onUserEnableAudio(uid, audioOnOrOff);
            mLogService.onMediaStateChanged("onUserEnableAudio", audioOnOrOff ? 1 : 0, uid);
        }

        @Override
        public void onUserEnableLocalAudio(String uid, boolean audioOnOrOff) {
            AVLog.debugTrace(uid, audioOnOrOff);
            mRtcCallback.onUserEnableLocalAudio(uid, audioOnOrOff);
            mLogService.onMediaStateChanged("onUserEnableLocalAudio", audioOnOrOff ? 1 : 0, uid);
        }

        @Override
        public void onUserEnableLocalVideo(String uid, boolean videoOnOrOff) {
            AVLog.debugTrace(uid, videoOnOrOff);
            mRtcCallback.onUserEnableLocalVideo(uid, videoOnOrOff);
            mLogService.onMediaStateChanged("onUserEnableLocalVideo", videoOnOrOff ? 1 : 0, uid);
        }

        @Override
        public void onUserEnableVideo(String uid, boolean videoOnOrOff) {
            AVLog.debugTrace(uid, videoOnOrOff);
            mRtcCallback.onUserEnableVideo(uid, videoOnOrOff);
            mLogService.onMediaStateChanged("onUserEnableVideo", videoOnOrOff ? 1 : 0, uid);
        }

        // Ignores the local user's own join. Statistics and the guest list are updated at once in
        // the callback; sink creation, mixing and the listener report are posted to the handler.
        @Override
        public void onUserJoined(String uid, int elapsed) {
            AVLog.debugTrace(uid, elapsed);
            mRtcCallback.onUserJoined(uid, elapsed);

            // Client can't pull my own stream
            if (uid.equals(mConfig.getRtcExtInfo().getInteractId())) {
                AVLog.iow(TAG, "Received my onUserJoined");
                return;
            }

            mLogService.onRemoteUserOnlineOffline(true, uid);
            mRemoteUserStatistics.addUser(uid);
            recordGuestJoinAndLeave(uid, true);

            mConfig.getHandler().post(() -> {
                handleUserJoined(uid);
            });
        }

        // With a sink factory, creates the user's wrapper and registers it with the engine before
        // checking that a view was produced. Outside single-view mode a missing view, or an
        // already registered uid, releases the new wrapper and stops, so no mix update or join
        // report follows. Otherwise the mix layout is refreshed, the join hook runs, the listener
        // hears MSG_INFO_USER_JOINED and a per-user audio sink is added.
        private void handleUserJoined(String uid) {
            if (mVideoSinkFactory != null) {
                VideoSinkWrapper videoSinkWrapper = new VideoSinkWrapper(uid);
                AVLog.ioi(TAG, "setupRemoteVideoRender after receive onUserJoined");
                mRtcEngine.setupRemoteVideoRender(videoSinkWrapper, uid);
                if (!mInteractEngine.getBuilder().isSingleViewMode() && videoSinkWrapper.getSurfaceView() == null && videoSinkWrapper.getTextureView() == null) {
                    videoSinkWrapper.release();
                    AVLog.ioe(TAG, "View is null. Maybe received user join when releasing livecore.");
                    return;
                }

                synchronized (mVideoSinkMap) {
                    if (mVideoSinkMap.containsKey(uid)) {
                        videoSinkWrapper.release();
                        String prompt = "Already received onUserJoined of " + uid;
                        AVLog.ioe(TAG, prompt);
                        return;
                    }

                    mVideoSinkMap.put(uid, videoSinkWrapper);
                }
            }
            invokeMixStream(true);
            Client.this.onUserJoined(uid);
            mInternalListener.onInfo(Client.this, MSG_INFO_USER_JOINED, 0, uid);
            if (mAudioSink2 != null) {
                mAudioSink2.onUserJoined(uid);
            }
        }

        @Override
        public void onUserMuteAudio(String uid, boolean muted) {
            AVLog.debugTrace(uid, muted);
            mRtcCallback.onUserMuteAudio(uid, muted);
            mLogService.onMediaStateChanged("onUserMuteAudio", muted ? 1 : 0, uid);
        }

        @Override
        public void onUserMuteVideo(String uid, boolean muted) {
            AVLog.debugTrace(uid, muted);
            mRtcCallback.onUserMuteVideo(uid, muted);
            mLogService.onMediaStateChanged("onUserMuteVideo", muted ? 1 : 0, uid);
        }

        // Runs for every uid, including the local one: the PK resolution recovery and the
        // dual-game release happen before the own-uid check. For a remote user it drops the
        // talking state and guest entry, adds the user's pull time, and posts the sink release and
        // leave report to the handler with elapsed as the reason.
        @Override
        public void onUserOffline(String uid, int elapsed) {
            AVLog.debugTrace(uid, elapsed);

            if (getConfig().getCharacter() == Config.Character.ANCHOR && getConfig().getInteractMode() == Config.InteractMode.PK && getConfig().getMixStreamType() == Config.MixStreamType.CLIENT_MIX) {
                if (mEventListener != null) {
                    mEventListener.notifyLiveStreamAdjustResolution(Client.this, true);
                }
            }
            releaseDualGameEngine();
            mRtcCallback.onUserOffline(uid, elapsed);

            // Client can't pull my own stream
            if (uid.equals(mConfig.getRtcExtInfo().getInteractId())) {
                AVLog.iow(TAG, "Received my onUserOffline");
                return;
            }
            mLogService.onRemoteUserOnlineOffline(false, uid);
            mRemoteUserStatistics.removeUser(uid);
            recordGuestJoinAndLeave(uid, false);
            mTalkingStates.remove(uid);

            if (mFirstRemoteVideoFrameTimestamp.containsKey(uid)) {
                Long lastLinkTimestamp = mFirstRemoteVideoFrameTimestamp.get(uid);
                if (lastLinkTimestamp != null) {
                    long pullDuration = System.currentTimeMillis() - lastLinkTimestamp;
                    if (pullDuration > 0) {
                        mPullStreamsDuration.addAndGet(pullDuration);
                    }
                }
                mFirstRemoteVideoFrameTimestamp.remove(uid);
            }

            mConfig.getHandler().post(() -> {
                handleUserLeft(uid, elapsed);
            });
        }

        // Releases and removes the user's wrapper, refreshes the mix layout for the remaining
        // users, runs the leave hook and reports MSG_INFO_USER_LEAVED with reason as arg1, then
        // destroys the user's audio sink.
        private void handleUserLeft(String uid, final int reason) {
            if (mVideoSinkFactory != null) {
                synchronized (mVideoSinkMap) {
                    VideoSinkWrapper videoSinkWrapper = mVideoSinkMap.remove(uid);
                    if (videoSinkWrapper != null) {
                        videoSinkWrapper.release();
                    }
                }
            }
            invokeMixStream(true);
            Client.this.onUserLeaved(uid);
            mInternalListener.onInfo(Client.this, MSG_INFO_USER_LEAVED, reason, uid);
            if (mAudioSink2 != null) {
                mAudioSink2.onUserLeaved(uid);
            }
        }

        @Override
        public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
            AVLog.debugTrace(uid, width, height, rotation);
            mRtcCallback.onVideoSizeChanged(uid, width, height, rotation);
        }

        @Override
        public void onVideoStopped() {
            AVLog.debugTrace();
            mRtcCallback.onVideoStopped();
        }

        @Override
        public void onWarning(int warn) {
            AVLog.debugTrace(warn);
            mRtcCallback.onWarning(warn);
            mLogService.onWarningOccurs(warn, "");
            // Warnings go to the log service and to the listener as MSG_INFO_MSG with the warning
            // code as arg1.
            mInternalListener.onInfo(Client.this, MSG_INFO_MSG, warn,
                    "onWarning, code: " + warn);
        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            AVLog.debugTrace();
            mRtcCallback.onAudioEffectFinished(soundId);
        }

        @Override
        public void onAudioMixingFinished() {
            AVLog.debugTrace();
            mRtcCallback.onAudioMixingFinished();
        }

        @Override
        public void onMessageReceived(String uid, String message) {
            AVLog.debugTrace();
            mRtcCallback.onMessageReceived(uid, message);
        }

        @Override
        public void onMessageSendResult(long messageId, int state) {
            AVLog.debugTrace();
            mRtcCallback.onMessageSendResult(messageId, state);
        }

        @Override
        public void onApiCallExecuted(int retCode, String desc, String params) {
            AVLog.debugTrace(retCode, desc, params);
            mRtcCallback.onApiCallExecuted(retCode, desc, params);
        }

        @Override
        public void onMicrophoneEnabled(boolean enabled) {
            AVLog.debugTrace(enabled);
            mRtcCallback.onMicrophoneEnabled(enabled);
        }

    };

    /**
     * Applies to existing sinks now and to wrappers created later, which read remoteCanRender on
     * construction. While false, first-render reports and render statistics pause and the external
     * audio pull thread stops delivering audio.
     */
    public void enableRemoteRender(boolean isEnable) {
        AVLog.ioi(TAG, this + " enableRemoteRender " + isEnable);
        remoteCanRender = isEnable;
        for (VideoSinkWrapper sink : mVideoSinkMap.values()) {
            sink.setRenderAble(remoteCanRender);
        }
    }

    /**
     * Shared by the video wrappers and the audio pull thread; rendering is enabled by default.
     */
    public boolean remoteCanRender = true;

    public boolean isGuest() {
        return mConfig.getCharacter() == Config.Character.GUEST;
    }

    public final LiveCore.InteractConfig getConfig() {
        return mConfig;
    }

    /**
     * Handler-thread target of setDualGameEngine's repost; it calls back in, this time passing the
     * thread check.
     */
    private void setDualGameEngineOnHandler(IDualGameEngine engine) {
        setDualGameEngine(engine);
    }

    /**
     * 设置双玩法引擎实现。
     * @param engine 设置双玩法引擎。
     */
    public void setDualGameEngine(IDualGameEngine engine) {
        // Applies the engine to every existing wrapper and stores it for later frames, on the
        // handler thread only; off that thread the call is reposted.
        if (Thread.currentThread() != mConfig.getHandler().getLooper().getThread()) {
            mConfig.getHandler().post(() -> setDualGameEngineOnHandler(engine));
            return;
        }
        for (VideoSinkWrapper sink : mVideoSinkMap.values()) {
            sink.setDualGameEngine(engine);
        }
        mDualGameEngine = engine;
    }

    /**
     * 设置远端视图渲染模式。
     * @param uid 远端用户的uid。
     * @param isFitMode  true - fitMode；false - cropMode
     */
    private void setFitModeOnHandler(String uid, boolean isFitMode) {
        setFitMode(uid, isFitMode);
    }

    /**
     * Changes fit or crop mode for one user's sink on the handler thread; an unknown uid is
     * ignored.
     */
    public void setFitMode(String uid, boolean isFitMode) {
        if (Thread.currentThread() != mConfig.getHandler().getLooper().getThread()) {
            mConfig.getHandler().post(() -> setFitModeOnHandler(uid, isFitMode));
            return;
        }
        VideoSinkWrapper sinkWrapper = mVideoSinkMap.get(uid);
        if (sinkWrapper != null) {
            sinkWrapper.setFitMode(isFitMode);
        }
    }

    /**
     * Chooses one of two audio paths. When the RTC extension info allows an external source and
     * both audio factories exist, the app supplies capture through an AudioClient and playback is
     * pulled through AudioSinkWrapper; the factories must share a sample rate, or
     * MSG_ERROR_START_FAIL is reported and neither is set up. Otherwise the engine captures itself
     * and playback reaches per-user sinks through AudioSinkWrapper2. start and joinChannel call it
     * before setAudioFrameObserverInternal, which checks mAudioSink2.
     */
    private void configAudioSourceAndAudioSink() {
        mRtcEngine.enableAudio();
        if (LiveRtcEngine.isSupportExternalAudioSource(mConfig.getRtcExtInfo().getJsonString())) {
            if (mAudioClientFactory != null && mAudioSinkFactory != null) {
                int sampleRate = mAudioClientFactory.getSampleRate();
                int channelCount = mAudioClientFactory.getChannelCount();

                int audioSinkSampleRate = mAudioSinkFactory.getSampleRate();
                int audioSinkChannelCount = mAudioSinkFactory.getChannelCount();

                if (sampleRate != audioSinkSampleRate) {
                    mInternalListener.onError(this, MSG_ERROR_START_FAIL, 0, new Exception("External AudioClient and AudioSink should have same sample rate."));
                    return;
                }

                AVLog.iow(TAG, "LiveRtcEngine.setExternalAudioSource and LiveRtcEngine.setExternalAudioSink");
                mRtcEngine.setExternalAudioSource(true, sampleRate, channelCount);
                mRtcEngine.setExternalAudioSink(true, audioSinkSampleRate, audioSinkChannelCount);
                // After prepare, rtcAudioCallback receives the client's captured frames.
                mAudioClient = mAudioClientFactory.create();
                mAudioClient.prepare(rtcAudioCallback);
                mAudioSink = new AudioSinkWrapper();
            }
        } else {
            mRtcEngine.setExternalAudioSource(false, 0, 0);
            if (mAudioSinkFactory != null) {
                mRtcEngine.setExternalAudioSink(true, mAudioSinkFactory.getSampleRate(), mAudioSinkFactory.getChannelCount());
                mAudioSink2 = new AudioSinkWrapper2();
            }
        }
    }

    /**
     * Profiles not listed fall back to BASELINE.
     */
    private OnerLiveTranscoding.VideoCodecProfileType convertVideoCodecProfile(Config.VideoProfile videoProfile) {
        switch (videoProfile) {
            case BASELINE:
                return OnerLiveTranscoding.VideoCodecProfileType.BASELINE;
            case MAIN:
                return OnerLiveTranscoding.VideoCodecProfileType.MAIN;
            case HIGH:
                return OnerLiveTranscoding.VideoCodecProfileType.HIGH;
            default:
                return OnerLiveTranscoding.VideoCodecProfileType.BASELINE;
        }
    }

    //初始化转推配置
    private void configMixTranscoding() {
        // Only for an anchor with server mixing and a mix config: builds the transcoding settings
        // and starts transcoding with the local user alone; mixStream later replaces the user
        // list. Bitrates are multiplied by 1000 and the GOP is converted to frames, e.g. a GOP of
        // 2 at 15 fps gives 30.
        if (mConfig.getCharacter() == Config.Character.ANCHOR && mConfig.getMixStreamType() == Config.MixStreamType.SERVER_MIX) {
            if (mConfig.getMixStreamConfig() != null) {
                Config.MixStreamConfig mixStreamConfig = mConfig.getMixStreamConfig();
                mLiveTranscoding = new OnerLiveTranscoding();
                mLiveTranscoding.setBackgroundColor(mixStreamConfig.getBackgroundColor());
                mLiveTranscoding.videoConfig.setBitRate(mixStreamConfig.getVideoBitrate() * 1000)
                        .setFps(mixStreamConfig.getVideoFrameRate())
                        .setWidth(mixStreamConfig.getVideoWidth())
                        .setHeight(mixStreamConfig.getVideoHeight())
                        .setCodec(mixStreamConfig.getVideoCodec() == Config.VideoCodec.BYTEVC1 ? OnerLiveTranscoding.CodecType.ByteVC1 : OnerLiveTranscoding.CodecType.H264)
                        .setGop((int) (mixStreamConfig.getVideoGop() * mixStreamConfig.getVideoFrameRate()))
                        .setCodeProfileType(convertVideoCodecProfile(mixStreamConfig.getVideoProfile()));
                mLiveTranscoding.audioConfig.setChannels(mixStreamConfig.getAudioChannels())
                        .setSampleRate(mixStreamConfig.getAudioSampleRateValue())
                        .setAacProfile(mixStreamConfig.getAudioProfile() == Config.AudioProfile.HE ?
                                OnerLiveTranscoding.AudioCodecProfileType.HEV1 : OnerLiveTranscoding.AudioCodecProfileType.LC)
                        .setBitRate(mixStreamConfig.getAudioBitrate() * 1000);

                // Initial layout: the local interact id alone at x 0, y 0 with width and height 1
                // and zOrder 0.
                OnerLiveTranscoding.TranscodingUser user = new OnerLiveTranscoding.TranscodingUser();
                user.y = 0;
                user.x = 0;
                user.width = 1;
                user.height = 1;
                user.zOrder = 0;
                user.uid = mConfig.getRtcExtInfo().getInteractId();
                mLiveTranscoding.addUser(user);
                // updateStreamUrlPriority runs before getStreamUrl, so the url read here reflects
                // it.
                mixStreamConfig.updateStreamUrlPriority();
                mLiveTranscoding.setUrl(mixStreamConfig.getStreamUrl());
                mRtcEngine.enableLiveTranscoding(mLiveTranscoding);
            }
        }
    }

    /**
     * Receives captured PCM from mAudioClient and pushes it into the engine as external audio.
     * Only ByteBuffers holding exactly 10 ms are accepted, since samplesPerChannel * 100 must
     * equal the factory sample rate: 48,000 Hz needs 480 samples and 44,100 Hz needs 441.
     */
    private AudioCallback rtcAudioCallback = new AudioCallback() {
        private byte[] mByteArray;

        public long lastTime = 0;
        public int repeatTimes = 0;
        public int audioPushFrameCnt = 0;

        @Override
        public boolean updateAudioFrame(Buffer buffer, int samplesPerChannel, long timestampMs) {
            if (!needPublishFrame) {
                return false;
            }
            if (mAudioClientFactory == null) {
                return false;
            }
            if (!(buffer instanceof ByteBuffer)) {
                return false;
            }
            if (audioPushFrameCnt == 0) {
                AVLog.ioi(TAG, "push first audio frame");
            }
            audioPushFrameCnt++;
            boolean result = true;
            int sampleRate = mAudioClientFactory.getSampleRate();
            int channelCount = mAudioClientFactory.getChannelCount();
            // 每次只接受10ms的数据
            if (samplesPerChannel * 100 != sampleRate) {
                return false;
            }

            ++repeatTimes;
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills - lastTime >= 10_000) {
                lastTime = currentTimeMills;
                AVLog.debugTrace(buffer, samplesPerChannel, timestampMs, " (repeat " + repeatTimes + " times)");
                repeatTimes = 0;
            }
            ByteBuffer byteBuffer = (ByteBuffer) buffer;
            // 16-bit samples: e.g. 480 samples in 2 channels read 1,920 bytes and advance the
            // buffer's position; a buffer with fewer remaining bytes throws, which is caught and
            // returns false.
            int size = samplesPerChannel * channelCount * 2;
            try {
                if (mByteArray == null || mByteArray.length != size) {
                    mByteArray = new byte[size];
                }
                byteBuffer.get(mByteArray, 0, size);
                // A non-zero return marks the frame failed; the error log is throttled to one line
                // per 10 s.
                int ret = mRtcEngine.pushExternalAudioFrame(mByteArray, timestampMs, samplesPerChannel);
                if (ret != 0) {
                    String logInfo = "pushExternalAudioFrame error: " + ret;
                    AVLog.logToIODevice2(Log.ERROR, TAG, logInfo, null, "Client.updateAudioFrame", 10_000);
                    result = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }

            return result;
        }
    };

    /**
     * Each access is recorded by the log service.
     */
    public LiveRtcEngine getRtcEngine() {
        mLogService.onEngineAPICall("getRtcEngine", "" + this);
        return mRtcEngine;
    }

    /**
     * 获取分辨率类型。
     * @return 分辨率类型及详细信息的对象。
     */
    public OnerVideoPreset getRtcVideoResolution() {
        if (mRtcEngine != null) {
            return mRtcEngine.getRtcVideoResolution();
        }
        return null;
    }

    /**
     * 刷新转推SEI。
     */
    public void invalidateSei() {
        // Rebuilds the mix layout with updateLayout true, under the same conditions as
        // invokeMixStream.
        AVLog.debugTrace();
        mLogService.onEngineAPICall("invalidateSei", "" + this);
        invokeMixStream(true);
    }

    /**
     * 检测是否进行双流传输。
     * @return true - 进行双流传输，false - 不进行双流传输
     */
    public boolean isDualStream() {
        if (mRtcEngine != null) {
            return mRtcEngine.isDualStream();
        }
        return false;
    }

    /**
     * 加入频道。
     * 明确用户的身份，加入频道。
     */
    public void joinChannel() {
        // Configures the engine and joins the channel with local capture disabled, no preview and
        // no transcoding; transcoding comes from startInteract, and capture plus preview from
        // startPushData. Periodic log reporting is started only by start. Each failed setup step
        // reports MSG_ERROR_START_FAIL and returns before joining.
        AVLog.ioi(TAG, "joinChannel() " +  this);
        mLogService.setRtcSdkVersions(mRtcEngine.getSdkVersion(), LiveRtcEngine.getSubProviderVersion(mConfig.getRtcExtInfo().getVendor().getName()));
        OnerEngine.setDeviceId(mConfig.getDeviceId());
        mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        int retChannelProfile = mRtcEngine.setChannelProfile(OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING);
        if (retChannelProfile < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, retChannelProfile, new Exception("setChannelProfile failed"));
            return;
        }
        int retClientRole = mRtcEngine.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER);
        if (retClientRole < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, retClientRole, new Exception("setClientRole failed"));
            return;
        }
        // Only a positive interval enables volume indications, which drive the talking states.
        if (mConfig.getVolumeCallbackInterval() > 0) {
            int localSpeakerVolume = 3;
            int retVolumeReport = mRtcEngine.enableAudioVolumeIndication(mConfig.getVolumeCallbackInterval(), localSpeakerVolume);
            if (retVolumeReport < 0) {
                mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, retVolumeReport, new Exception("enableAudioVolumeIndication failed"));
                return;
            }
        }

        if (!TextUtils.isEmpty(mConfig.getLogFile())) {
            mRtcEngine.setLogFile(mConfig.getLogFile());
        }

        configAudioSourceAndAudioSink();
        setAudioFrameObserverInternal();
        // Local capture stays off until startPushData, while the local stream itself is left
        // unmuted.
        mRtcEngine.enableLocalAudio(false);
        mRtcEngine.muteLocalAudioStream(false);
        mRtcEngine.muteAllRemoteAudioStreams(false);
        if (mConfig.getType() == Config.Type.VIDEO) {
            // Video mode requires an external video source, so a missing factory throws instead of
            // reporting an error.
            if (mVideoClientFactory == null) {
                throw new AndroidRuntimeException("External video capturer should be set.");
            }
            mRtcEngine.enableVideo();
            mRtcEngine.setExternalVideoSource(true, true, true, false);

            mVideoClient = mVideoClientFactory.create();
            mVideoClient.prepare(rtcVideoCallback);
        } else {
            mRtcEngine.enableLocalVideo(false);
        }

        // LiveInfo gets 1 for client mixing and 0 otherwise.
        boolean merge = (getConfig() != null && getConfig().getMixStreamType() == Config.MixStreamType.CLIENT_MIX);
        mRtcEngine.configureEngine(mConfig.getRtcExtInfo().getJsonString(), new LiveInfo(merge ? 1 : 0), mInternalRtcCallback);
        AVLog.ioi(TAG, "RtcExtInfo:" + mConfig.getRtcExtInfo().getJsonString());

        // If the engine already holds a positive resolution, it overrides the configured one and
        // is saved back; fps and bitrate fall back to the config when the engine reports 0.
        // Example: config 720x1280 at 15 fps and 1200, with the engine at 540x960, fps 0 and
        // bandwidth 900, gives 540x960 at 15 fps and 900.
        Config.VideoQuality videoQuality = mConfig.getVideoQuality();
        OnerVideoPreset resolution = mRtcEngine.getRtcVideoResolution();
        // 检查是否运行过程中修改过分辨率
        if (resolution != null && resolution.getWidth() > 0 && resolution.getHeight() > 0) {
            int newFps = resolution.getFps() > 0 ? resolution.getFps() : videoQuality.getFps();
            int newBitrate = resolution.getBandwidth() > 0 ? resolution.getBandwidth() : videoQuality.getBitrate();
            videoQuality = new Config.VideoQuality(resolution.getWidth(), resolution.getHeight(), newFps, newBitrate);
            mConfig.setVideoQuality(videoQuality);
        }
        int ret = mRtcEngine.setLiveVideoResolution(videoQuality.getWidth(), videoQuality.getHeight(),
                videoQuality.getFps(), videoQuality.getBitrate());
        if (ret < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, ret, new Exception("setVideoResolution failed"));
            return;
        }

        // A null channel name or "0" is reported as MSG_ERROR_START_FAIL, yet execution continues
        // to the join.
        if (mConfig.getRtcExtInfo().getChannelName() == null
                || mConfig.getRtcExtInfo().getChannelName().equals("0")) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, 0, new Exception("channel name illegal"));
        }

        if(mConfig.getForceGlobalAPIServer()){
            mRtcEngine.setForceGlobalAPIServer(true);
        }
        // This JSON goes only into the join log entry; joinChannel itself receives null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("external_audio", mAudioClientFactory == null ? false : true);
            if (!mConfig.isEnableAudioOnStart()) {
                jsonObject.put("enable_local_audio", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ret = mRtcEngine.joinChannel(null);
        mLogService.onJoiningChannel(ret, mConfig.getRtcExtInfo().getToken(), mConfig.getRtcExtInfo().getAppId(),
                jsonObject.toString());
        if (ret < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, ret, new Exception("joinChannel failed"));
            return;
        }
    }

    /**
     * 混流。
     * @param regions   混流区域的集合。
     * @param sei 混流布局构成的SEI字符串。
     */
    public void mixStream(List<Region> regions, String sei, boolean updateLayout) {
        // Acts only for an anchor with server mixing, a stream url and a transcoding object, and
        // only on the handler thread, reposting itself otherwise. The transcoding user list is
        // rebuilt from regions; regions without an interact id are skipped and use up no zOrder.
        // Example: regions A, one without an id, and C become users A with zOrder 0 and C with
        // zOrder 1.
        if (mConfig.getCharacter() == Config.Character.ANCHOR &&
                mConfig.getMixStreamType() == Config.MixStreamType.SERVER_MIX &&
                !TextUtils.isEmpty(mConfig.getMixStreamConfig().getStreamUrl()) &&
                mLiveTranscoding != null) {
            if (mConfig.getHandler() != null && Thread.currentThread() != mConfig.getHandler().getLooper().getThread()) {
                mConfig.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mixStream(regions, sei, updateLayout);
                    }
                });
                return;
            }
            AVLog.debugTrace(regions, sei);
            mLiveTranscoding.setUsers(null);
            int zOrder = 0;
            for (Region region : regions) {
                if (region.getInteractId() == null) {
                    continue;
                }
                OnerLiveTranscoding.TranscodingUser user = new OnerLiveTranscoding.TranscodingUser();
                user.x = region.getX();
                user.y = region.getY();
                user.width = region.getWidth();
                user.height = region.getHeight();
                user.zOrder = zOrder++;
                user.uid = region.getInteractId();
                user.alpha = 1.f;
                user.audioChannel = region.isMuteAudio();
                mLiveTranscoding.addUser(user);
            }
            if (sei != null) {
                AVLog.i(TAG, sei);
            } else {
                AVLog.i(TAG, "");
            }
            // The SEI string and the updateLayout flag travel with the layout update; only layout
            // updates are logged.
            mLiveTranscoding.userConfigExtraInfo = sei;
            mLiveTranscoding.updateLayout = updateLayout;
            mRtcEngine.setVideoCompositingLayout(mLiveTranscoding);

            if (updateLayout) {
                mLogService.onRtcUpdateLayout(convertMixStreamLayout(regions));
            }
        }
    }

    /**
     * Serializes regions for the log as a JSON array of objects with uid, left, top, width, height
     * and mute. Null regions are skipped, a null list gives "[]", and any JSON error returns null
     * instead of a partial array.
     */
    public String convertMixStreamLayout(List<Region> regions) {
        JSONArray array = new JSONArray();
        if (regions != null) {
            for (Region region : regions) {
                if (region == null) {
                    continue;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject()
                            .put("uid", region.getInteractId())
                            .put("left", region.getX())
                            .put("top", region.getY())
                            .put("width", region.getWidth())
                            .put("height", region.getHeight())
                            .put("mute", region.isMuteAudio());
                    array.put(jsonObject);
                } catch (JSONException e) {
                    AVLog.ioe(TAG, "create layout json message happen exception: " + e);
                    return null;
                }
            }
        }

        return array.toString();
    }

    /**
     * Set only on the external-audio path; onJoinChannelSuccess and stop lock it around starting
     * and teardown.
     */
    public AudioClient mAudioClient;
    /**
     * Non-null only on the external-audio path.
     */
    public AudioSinkWrapper mAudioSink;
    public VideoSinkFactory mVideoSinkFactory;
    public AudioSinkFactory mAudioSinkFactory;
    public AudioClientFactory mAudioClientFactory;
    /**
     * One-shot task run after the first stream-published callback of a start when the push-stream
     * switch is enabled.
     */
    public Runnable mTaskOnStreamPublished;
    /**
     * Built lazily by the first onStreamPublished call.
     */
    private SparseArray<String> mTranscodeingErrors;

    /**
     * 消音处理。
     * @param mute 是否对远端用户静音处理。
     *            true - 静音
     *            false - 取消静音
     */
    public void muteAllRemoteAudioStreams(boolean mute) {
        AVLog.debugTrace(mute);
        mLogService.onEngineAPICall("muteAllRemoteAudioStreams", this + ", mute " + mute);
        mRtcEngine.muteAllRemoteAudioStreams(mute);
    }

    /**
     * 停止/重新接收所有远端视频流。
     *              true - 停止接收所有远端视频流。
     *              false - 恢复接收所有远端视频流
     */
    public void muteAllRemoteVideoStreams(boolean mute) {
        AVLog.debugTrace(mute);
        mLogService.onEngineAPICall("muteAllRemoteVideoStreams", this + ", mute " + mute);
        mRtcEngine.muteAllRemoteVideoStreams(mute);
    }

    /**
     * 消音处理。
     * @param uid  远端用户的uid。
     * @param mute 是否对指定的远端用户静音。
     *             true - 静音
     *             false - 取消静音
     */
    public void muteRemoteAudioStream(final String uid, boolean mute) {
        // After muting, re-sends the mix layout without the layout flag.
        AVLog.debugTrace(uid, mute);
        mLogService.onEngineAPICall("muteRemoteAudioStream", this + ", interactId " + uid + ", mute " + mute);
        mRtcEngine.muteRemoteAudioStream(uid, mute);
        invokeMixStream(false);
    }

    /**
     * 暂停直播。
     */
    public void pause() {
        // Turns local capture off unless audio is allowed in the background; resume turns it back
        // on under the same rule.
        AVLog.debugTrace();
        mLogService.onEngineAPICall("pause", "" + this);

        if (mRtcEngine != null && !mConfig.isEnableAudioOnBackground()) {
            mRtcEngine.enableLocalAudio(false);
        }
    }

    /**
     * 继续直播
     */
    public void resume() {
        AVLog.debugTrace();
        mLogService.onEngineAPICall("resume", "" + this);

        if (mRtcEngine != null && !mConfig.isEnableAudioOnBackground()) {
            mRtcEngine.enableLocalAudio(true);
        }
    }

    /**
     * 设置混合音频增强回调。
     * @param sampleRate 全频段的采样率
     * @param channels 混合数据的声道数
     * @param observer 增强回调的对象。
     */
    public void setAudioFrameObserver(int sampleRate, int channels, IAudioFrameObserver observer) {
        // Stores the observer and mixed-frame format and re-registers, so a null observer
        // unregisters only when no local listener or per-user sinks remain.
        mLogService.onEngineAPICall("setAudioFrameObserver", this + ", samle rate " +
                sampleRate + ", channel count " + channels + ", observer " + observer);
        mExternalAudioFrameObserver = observer;
        mOutSampleRate = sampleRate;
        mOutChannelCount = channels;
        setAudioFrameObserverInternal();
    }

    private void setAudioFrameObserverInternal() {
        // The engine observer is registered while any of the three consumers exists and removed
        // with null otherwise; the mixed format is set before registering.
        if (mExternalAudioFrameObserver == null && mLocalAudioFrameListener == null && mAudioSink2 == null) {
            mRtcEngine.registerAudioFrameObserver(null);
        } else {
            mRtcEngine.setMixedAudioFrameParameters(mOutSampleRate, mOutChannelCount);
            mRtcEngine.registerAudioFrameObserver(mInternalAudioFrameObserver);
        }
    }

    /**
     * Receives recorded local audio frames; stop clears it.
     */
    public AudioSink mLocalAudioFrameListener;

    /**
     * 释放资源，释放里面设置的所有对象。
     */
    public synchronized void dispose() {
        // Stops frame pushing and stream-published handling, swaps in a log service built from a
        // fresh Config with no monitor, and releases process statistics; the engine, sinks and
        // channel are left to stop().
        clientStarted = false;
        needPublishFrame = false;
        AVLog.debugTrace();
        AVLog.ioi(TAG, "dispose " +  this);
        AVLog.d(TAG, "~Dtor interact client " + this);
        mLogService.onEngineAPICall("dispose", "" + this);

        // 禁止后续MSG上报
        mLogService = new InteractLogService(new Config(), null);
        mProcInfoStatistics.release();
        mEventListener = null;
        mExternalAudioFrameObserver = null;
    }

    /**
     * 设置警告、错误回调。
     * @param listener 参考Listener。
     */
    public void setListener(Listener listener) {
        AVLog.debugTrace(listener);
        mListener = listener;
    }

    public void setInteractEventListener(InteractEventListener listener) {
        mEventListener = listener;
    }

    /**
     * 设置流调度优先级。
     * @param uid 远端用户的uid。
     * @param type 视频流类型。
     * @return
     */
    public int setRemoteVideoStream(final String uid, final int type) {
        // Applies the stream type asynchronously on the handler and always returns 0; without a
        // handler nothing is applied.
        mLogService.onEngineAPICall("setRemoteVideoStream", this + ", uid " +
                uid + ", type " + type);

        Handler handler = mConfig.getHandler();

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mRtcEngine != null) {
                        mRtcEngine.setRemoteVideoStream(uid, type);
                    }
                }
            });
        }

        return 0;
    }

    /**
     * 切换麦克风。
     * @param mute 静音或取消静音。
     */
    public void switchAudio(boolean mute) {
        // Passing true calls muteLocalAudioStream(false), and false mutes the local stream.
        AVLog.debugTrace(mute);
        mLogService.onEngineAPICall("switchAudio", this + ", enable " + mute);
        mRtcEngine.muteLocalAudioStream(!mute);
    }

    /**
     * Set by start and startInteract, cleared by stop and dispose; stream-published handling runs
     * only while it is true.
     */
    public boolean clientStarted;

    /**
     * 开始建立拉流、推流连接。
     */
    public void start() {

        // Does the full setup in one call: the engine setup of joinChannel with local capture per
        // isEnableAudioOnStart, plus preview, transcoding, the join, periodic log reports and
        // onInteractStart. The flags are set first, so they stay set on every early-return path
        // below.
        clientStarted = true;
        needPublishFrame = true;
        mServerMixStreamPublishedReceived = false;

        AVLog.debugTrace();
        AVLog.ioi(TAG, "start() " +  this);
        mLogService.setRtcSdkVersions(mRtcEngine.getSdkVersion(), LiveRtcEngine.getSubProviderVersion(mConfig.getRtcExtInfo().getVendor().getName()));
        mLogService.onEngineAPICall("start", "" + this);
        OnerEngine.setDeviceId(mConfig.getDeviceId());
        // Unlike joinChannel, start also sets the engine environment mode.
        OnerEngine.setEnvironmentMode(convertRtcEnvironment(mConfig.getRtcEnvironment()));
        mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        int retChannelProfile = mRtcEngine.setChannelProfile(OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING);
        if (retChannelProfile < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, retChannelProfile, new Exception("setChannelProfile failed"));
            return;
        }
        int retClientRole = mRtcEngine.setClientRole(OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER);
        if (retClientRole < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, retClientRole, new Exception("setClientRole failed"));
            return;
        }
        if (mConfig.getVolumeCallbackInterval() > 0) {
            int localSpeakerVolume = 3;
            int retVolumeReport = mRtcEngine.enableAudioVolumeIndication(mConfig.getVolumeCallbackInterval(), localSpeakerVolume);
            if (retVolumeReport < 0) {
                mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, retVolumeReport, new Exception("enableAudioVolumeIndication failed"));
                return;
            }
        }

        if (!TextUtils.isEmpty(mConfig.getLogFile())) {
            mRtcEngine.setLogFile(mConfig.getLogFile());
        }

        configAudioSourceAndAudioSink();
        setAudioFrameObserverInternal();
        boolean enableAudio = mConfig.isEnableAudioOnStart();
        AVLog.iow(TAG, "LiveRtcEngine.enableLocalAudio(" + enableAudio + ")");
        mRtcEngine.enableLocalAudio(enableAudio);
        mRtcEngine.muteLocalAudioStream(false);
        mRtcEngine.muteAllRemoteAudioStreams(false);

        if (mConfig.getType() == Config.Type.VIDEO) {
            if (mVideoClientFactory == null) {
                throw new AndroidRuntimeException("External video capturer should be set.");
            }
            mRtcEngine.enableVideo();
            mRtcEngine.setExternalVideoSource(true, true, true, false);

            mVideoClient = mVideoClientFactory.create();
            mVideoClient.prepare(rtcVideoCallback);
        } else {
            AVLog.iow(TAG, "LiveRtcEngine.enableLocalVideo(" + false + ")");
            mRtcEngine.enableLocalVideo(false);
        }

        boolean merge = (getConfig() != null && getConfig().getMixStreamType() == Config.MixStreamType.CLIENT_MIX);
        mRtcEngine.configureEngine(mConfig.getRtcExtInfo().getJsonString(), new LiveInfo(merge ? 1 : 0), mInternalRtcCallback);
        AVLog.ioi(TAG, "RtcExtInfo:" + mConfig.getRtcExtInfo().getJsonString());

        Config.VideoQuality videoQuality = mConfig.getVideoQuality();
        OnerVideoPreset resolution = mRtcEngine.getRtcVideoResolution();
        // 检查是否运行过程中修改过分辨率
        if (resolution != null && resolution.getWidth() > 0 && resolution.getHeight() > 0) {
            int newFps = resolution.getFps() > 0 ? resolution.getFps() : videoQuality.getFps();
            int newBitrate = resolution.getBandwidth() > 0 ? resolution.getBandwidth() : videoQuality.getBitrate();
            videoQuality = new Config.VideoQuality(resolution.getWidth(), resolution.getHeight(), newFps, newBitrate);
            mConfig.setVideoQuality(videoQuality);
        }
        int ret = mRtcEngine.setLiveVideoResolution(videoQuality.getWidth(), videoQuality.getHeight(),
                videoQuality.getFps(), videoQuality.getBitrate());
        if (ret < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, ret, new Exception("setVideoResolution failed"));
            return;
        }

        mRtcEngine.startPreview();
        configMixTranscoding();
        mLogService.onPublishStream(0);

        if (mConfig.getRtcExtInfo().getChannelName() == null
                || mConfig.getRtcExtInfo().getChannelName().equals("0")) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, 0, new Exception("channel name illegal"));
        }

        if(mConfig.getForceGlobalAPIServer()){
            mRtcEngine.setForceGlobalAPIServer(true);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("external_audio", mAudioClientFactory != null);
            if (!enableAudio) {
                jsonObject.put("enable_local_audio", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the earlier steps, a failed join reports the error but still starts log reporting
        // and notifies onInteractStart.
        ret = mRtcEngine.joinChannel(null);
        mLogService.onJoiningChannel(ret, mConfig.getRtcExtInfo().getToken(), mConfig.getRtcExtInfo().getAppId(),
                jsonObject.toString());
        if (ret < 0) {
            mInternalListener.onError(Client.this, MSG_ERROR_START_FAIL, ret, new Exception("joinChannel failed"));
        }

        mLogReportRunnable.start();
        if (mEventListener != null) {
            mEventListener.onInteractStart(Client.this);
        }

        clientStarted = true;
        needPublishFrame = true;
    }

    /**
     * 开始建立拉流、推流连接。
     */
    public void startInteract() {
        // 开启转推流
        configMixTranscoding();
        // 添加log数据
        mLogService.onPublishStream(0);

        // Second step after joinChannel: transcoding is configured just above, the event listener
        // hears onInteractStart, the SEI is rebuilt and clientStarted is set; frame pushing still
        // waits for startPushData.
        if (mEventListener != null) {
            mEventListener.onInteractStart(Client.this);
        }

        invalidateSei();

        clientStarted = true;
    }
    /**
     * Last step after joinChannel: enables local capture per isEnableAudioOnStart, starts preview
     * and lets frames be pushed.
     */
    public void startPushData() {
        AVLog.ioi(TAG, "startPushData() " +  this);
        mLogService.onEngineAPICall("start", "" + this);


        boolean enableAudio = mConfig.isEnableAudioOnStart();
        AVLog.iow(TAG, "LiveRtcEngine.enableLocalAudio(" + enableAudio + ")");

        mRtcEngine.enableLocalAudio(enableAudio);

        mRtcEngine.startPreview();
        needPublishFrame = true;
    }

    /**
     * 停止拉流、推流。
     */

    public synchronized void stop() {
        // Tears down in order: pushing is turned off first so the capture callbacks refuse frames,
        // then the video client, sinks, audio client and sinks, observers and transcoding go, and
        // finally leaveChannel. It then waits up to 1,500 ms, or 1,000 ms for the excluded vendor,
        // for onLeaveChannel while holding the Client lock; onLeaveChannel locks only
        // mLeaveChannelNotifier, so it can still notify.
        clientStarted = false;
        needPublishFrame = false;
        AVLog.debugTrace();
        AVLog.ioi(TAG, "stop " + this);
        releaseDualGameEngine();
        mLogService.onEngineAPICall("stop", "" + this);
        if (getConfig().getCharacter() == Config.Character.ANCHOR  && getConfig().getInteractMode() == Config.InteractMode.PK && getConfig().getMixStreamType() == Config.MixStreamType.CLIENT_MIX) {
            if (mEventListener != null) {
                mEventListener.notifyLiveStreamAdjustResolution(this, true);
            }
        }
        if (mConfig.getType() == Config.Type.VIDEO) {
            if (mVideoClientFactory != null) {
                if (mVideoClient != null) {
                    // Locked as in onJoinChannelSuccess, which re-checks identity after taking the
                    // lock, so a join callback cannot restart a client that is being destroyed.
                    synchronized (mVideoClient) {
                        mVideoClient.stop();
                        mVideoClient.release();
                        mVideoClientFactory.destroy(mVideoClient);
                        mVideoClient = null;
                    }
                }
            }
        }

        synchronized (mVideoSinkMap) {
            for (VideoSinkWrapper sink : mVideoSinkMap.values()) {
                AVLog.iow(TAG, "before " + sink + " release");
                sink.release();
            }
            mVideoSinkMap.clear();
        }

        // Adds the pull time of users still connected. Example: a first frame at t=3,000 and stop
        // at t=9,500 add 6,500 ms.
        for (String interactId : mFirstRemoteVideoFrameTimestamp.keySet()) {
            Long lastLinkTimestamp = mFirstRemoteVideoFrameTimestamp.get(interactId);
            if (lastLinkTimestamp != null) {
                long pullDuration = System.currentTimeMillis() - lastLinkTimestamp;
                if (pullDuration > 0) {
                    mPullStreamsDuration.addAndGet(pullDuration);
                }
            }
        }
        mFirstRemoteVideoFrameTimestamp.clear();

        if (mAudioClient != null) {
            synchronized (mAudioClient) {
                mAudioClient.stop();
                mAudioClient.release();
                mAudioClientFactory.destroy(mAudioClient);
                mAudioClient = null;
            }
        }

        if (mAudioSink != null) {
            synchronized (mAudioSink) {
                mAudioSink.stop();
                mAudioSink.release();
                mAudioSink = null;
            }
        }

        if (mAudioSink2 != null) {
            mAudioSink2.release();
            mAudioSink2 = null;
        }

        mExternalAudioFrameObserver = null;
        mLocalAudioFrameListener = null;

        // With every consumer cleared above, this unregisters the engine's audio frame observer.
        setAudioFrameObserverInternal();
        mRtcEngine.disableAudio();
        mRtcEngine.enableLocalAudio(false);

        if (mConfig.getCharacter() == Config.Character.ANCHOR && mConfig.getMixStreamType() == Config.MixStreamType.SERVER_MIX) {
            mRtcEngine.disableLiveTranscoding();
        }

        // The accumulated pull time is logged before leaving the channel.
        mLogService.onLeavingChannel(mPullStreamsDuration.get());
        mRtcEngine.leaveChannel();
        mLogReportRunnable.stop();
        synchronized (mGuestList) {
            mGuestList.clear();
        }

        // Measures how long the wait for onLeaveChannel took; an interrupt ends the wait early.
        final long t2 = System.currentTimeMillis();
        try {
            synchronized (mLeaveChannelNotifier) {
                mLeaveChannelNotifier.wait(mConfig.getRtcExtInfo().getVendor() != Config.Vendor.BYTE ? 1_500 : 1_000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AVLog.iow(TAG, "LeaveChannel cost " + (System.currentTimeMillis() - t2) + "ms");

        if (mEventListener != null) {
            mEventListener.onInteractStop(Client.this);
        }
    }

    /**
     * Toggles frame pushing without touching the engine; both capture callbacks return false while
     * it is off.
     */
    public void setNeedPublish(boolean needPublish) {
        needPublishFrame = needPublish;
    }
}

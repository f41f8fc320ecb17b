/*
 * Adapts one vendor RTC engine to the generic RtcVendor interface: the create overloads set up a
 * shared EGL base and the engine, setters map generic enums and values onto the engine's numeric
 * codes, and inner listener objects convert engine callbacks into calls on handlers that are held
 * only weakly. With receive dual stream enabled, auto subscription is turned off and the wrapper
 * subscribes each remote stream itself. It picks the high or low layer from a per-user request
 * buffer, a default type and the bitrates the stream advertises. Local and remote rendering go
 * through ByteVideoSink objects built on the shared EGL base, so one of the create overloads must
 * run first. destroy tears down the local sink, optionally the engine, then the GL objects, and
 * nulls the engine so later calls return -1 or do nothing.
 */
package com.ss.video.rtc.oner.rtcvendor.Byte;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Build;
import android.util.Pair;
import android.view.SurfaceView;

import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.IAudioFrameObserver;
import com.ss.video.rtc.engine.IRtcRoom;
import com.ss.video.rtc.engine.RtcEngine;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.SubscribeState;
import com.ss.video.rtc.engine.VideoCanvas;
import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.handler.IRtcEngineAudioDeviceEventHandler;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.handler.IRtcEngineInternalEventHandler;
import com.ss.video.rtc.engine.loader.RtcNativeLibraryLoader;
import com.ss.video.rtc.engine.utils.ByteAudioFrame;
import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.audio.OnerAudioFrame;
import com.ss.video.rtc.oner.eduengine.RtcRoomAdapter;
import com.ss.video.rtc.oner.handler.OnerEngineInternalEventHandlerProxy;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.rtcvendor.Byte.utils.ByteAttributeConvertUtils;
import com.ss.video.rtc.oner.rtcvendor.Byte.video.ByteVideoSink;
import com.ss.video.rtc.oner.rtcvendor.Byte.video.ByteVideoSinkWrapper;
import com.ss.video.rtc.oner.rtcvendor.RtcVendor;
import com.ss.video.rtc.oner.rtcvendor.RtcVendorHandler;
import com.ss.video.rtc.oner.rtcvendor.RtcVendorInternalEventHandler;
import com.ss.video.rtc.oner.utils.LibraryLoaderHelper;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.utils.gl.GlUtils;
import com.ss.video.rtc.oner.video.IOnerVideoSink;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;
import com.ss.video.rtc.oner.video.OnerVideoPreset;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.webrtc.EglBase;

import unnamed.EglBaseFactory;
import unnamed.GlUtilsFactory;

/**
 * Most public methods first check mEngine and return -1, false or nothing when it is null. This
 * holds both before a successful create and after destroy. Stream-selection state lives in two
 * concurrent maps because engine callbacks and API calls can touch them from different threads.
 */
public class ByteRtcEngineWrapper implements RtcVendor {

    /**
     * Set by joinChannel and cleared by leaveChannel and destroy. It blocks a second join and
     * gates setRemoteVideoStream.
     */
    private boolean mIsInRoom = false;
    /**
     * Public and assigned only in create, so it is null until a create succeeds and again after
     * destroy.
     */
    public RtcEngine mEngine;

    private Context mContext = null;
    private String mAppId = null;
    /**
     * A weak reference, so the wrapper does not keep the handler alive. If the caller drops its
     * own reference, the event forwarding in mRtcEventHandler silently stops.
     */
    private WeakReference<RtcVendorHandler> mOnerHandler = null;
    /**
     * When true, setVideoResolution sends two resolutions (requested and low) instead of one.
     */
    private boolean mEnableSendDualStream = false;
    /**
     * A low-stream description set explicitly by setVideoLowStreamResolution. When non-null it
     * overrides the preset table in getLowStreamDescription.
     */
    private VideoStreamDescription mLowStreamDescription = null;
    /**
     * When true, auto subscribe is off and onStreamAdd subscribes each stream itself using
     * getSubIndex.
     */
    private boolean mEnableRecvDualStream = false;
    /**
     * Layer type used for new streams with no buffered request: 0 picks the highest-bitrate layer
     * and any other value the lowest.
     */
    private int mDefaultRecvVideoStream = 0;
    /**
     * Latest announced ByteStream per user id, filled by onStreamAdd and removed by
     * onStreamRemove. setRemoteVideoStream uses it to resubscribe an existing stream with a
     * different layer.
     */
    private ConcurrentHashMap<String, ByteStream> mStreamTypeMap = new ConcurrentHashMap<>();
    /**
     * Layer types requested for users whose stream has not arrived yet. An entry is consumed by
     * onStreamAdd or dropped by onUserOffline.
     */
    private ConcurrentHashMap<String, Integer> mStreamBuffer = new ConcurrentHashMap<>();

    /**
     * Shared EGL base whose context every ByteVideoSink is built on. It is created lazily by
     * createEglContext and released in destroyEglContext.
     */
    private EglBase mByteEglBase = null;
    /**
     * Last mirror flag from setLocalVideoMirrorMode. It is applied to every new local sink and
     * pushed to the current one when it changes.
     */
    private boolean mIsMirrorMode = false;
    /**
     * The one local render sink this wrapper owns. It is stopped and disposed whenever it is
     * replaced, on leaveChannel and on destroy.
     */
    private ByteVideoSink mLocalVideo = null;
    private GlUtils mGlUtils;
    /**
     * Holds either an android.opengl or a javax.microedition EGLContext, depending on mEglVersion.
     * It is cast back to the matching type when the EglBase is built.
     */
    private Object mEglContext;
    private GlUtils.EglVersion mEglVersion;
    /**
     * Stored and reported back unchanged; nothing else in this class reads it.
     */
    private boolean mEnableIntInteractVersion = false;
    /**
     * Weak target of the audio adapter below. Replacing it does not re-register with the engine.
     */
    private WeakReference<IOnerAudioFrameObserver> mOnerAudioFrameObserver = null;
    /**
     * Tracks whether mAudioFrameObserver is registered with the engine, so
     * registerAudioFrameObserver registers or unregisters it at most once per transition.
     */
    private boolean mIsRegisterAudioFrameObserver = false;
    private WeakReference<OnerEngineInternalEventHandlerProxy> mByteInternalEventHandler;
    private WeakReference<RtcVendorInternalEventHandler> mOnerInternalEventHandler;

    private static String TAG = "ByteRtcEngineWrapper";
    /**
     * Set on join and reset to empty on leave. It stamps the uid of recorded audio frames.
     */
    private String mUserId = "";

    /**
     * Registered with the engine in setExternalAudioSource. Every device start and stop
     * notification is accepted and ignored.
     */
    private IRtcEngineAudioDeviceEventHandler mAudioDeviceEventHandler = new IRtcEngineAudioDeviceEventHandler() {
        @Override
        public void onAudioDeviceRecordStart() {

        }

        @Override
        public void onAudioDeviceRecordStop() {

        }

        @Override
        public void onAudioDevicePlayoutStart() {

        }

        @Override
        public void onAudioDevicePlayoutStop() {

        }
    };

    /**
     * Converts engine audio frames to OnerAudioFrame and forwards them to the weakly held
     * observer. Each frame's sample array is passed by reference, not copied.
     */
    private IAudioFrameObserver mAudioFrameObserver = new IAudioFrameObserver() {
        @Override
        public void onRecordAudioFrame(ByteAudioFrame audioFrame) {
            // Dropped without conversion when no observer is set or it has been collected.
            if (mOnerAudioFrameObserver != null && mOnerAudioFrameObserver.get() != null) {
                OnerAudioFrame onerAudioFrame = new OnerAudioFrame();
                // Only recorded frames carry a uid, the local user's id from joinChannel. Playback
                // and mixed frames leave it at its default.
                onerAudioFrame.uid = mUserId;
                onerAudioFrame.bytesPerSample = audioFrame.bytesPerSample;
                onerAudioFrame.channels = audioFrame.channels;
                onerAudioFrame.numOfSamples = audioFrame.numOfSamples;
                onerAudioFrame.samples = audioFrame.samples;
                onerAudioFrame.samplesPerSec = audioFrame.samplesPerSec;

                mOnerAudioFrameObserver.get().onRecordAudioFrame(onerAudioFrame);
            }
        }

        @Override
        public void onPlaybackAudioFrame(ByteAudioFrame audioFrame) {
            if (mOnerAudioFrameObserver != null && mOnerAudioFrameObserver.get() != null) {
                OnerAudioFrame onerAudioFrame = new OnerAudioFrame();
                onerAudioFrame.bytesPerSample = audioFrame.bytesPerSample;
                onerAudioFrame.channels = audioFrame.channels;
                onerAudioFrame.numOfSamples = audioFrame.numOfSamples;
                onerAudioFrame.samples = audioFrame.samples;
                onerAudioFrame.samplesPerSec = audioFrame.samplesPerSec;

                mOnerAudioFrameObserver.get().onPlaybackAudioFrame(onerAudioFrame);
            }
        }

        // Per-user frames before mixing are not forwarded.
        @Override
        public void onPlaybackAudioFrameBeforeMixing(String remoteUserId, ByteAudioFrame audioFrame) {

        }

        @Override
        public void onMixedAudioFrame(ByteAudioFrame audioFrame) {
            if (mOnerAudioFrameObserver != null && mOnerAudioFrameObserver.get() != null) {
                OnerAudioFrame onerAudioFrame = new OnerAudioFrame();
                onerAudioFrame.bytesPerSample = audioFrame.bytesPerSample;
                onerAudioFrame.channels = audioFrame.channels;
                onerAudioFrame.numOfSamples = audioFrame.numOfSamples;
                onerAudioFrame.samples = audioFrame.samples;
                onerAudioFrame.samplesPerSec = audioFrame.samplesPerSec;

                mOnerAudioFrameObserver.get().onMixedAudioFrame(onerAudioFrame);
            }
        }
    };


    /**
     * Given only to remote sinks created in setupRemoteVideo. It relays their render start, frame
     * and stop events to the internal event handler, if one is still reachable.
     */
    private RenderCallback mRenderCallback = new RenderCallback() {
        @Override
        public void onVideoRenderStart(String uid) {
            if (mOnerInternalEventHandler != null && mOnerInternalEventHandler.get() != null) {
                mOnerInternalEventHandler.get().onVideoRenderStart(uid);
            }
        }

        @Override
        public void onVideoFrameRender(String uid) {
            if (mOnerInternalEventHandler != null && mOnerInternalEventHandler.get() != null) {
                mOnerInternalEventHandler.get().onVideoFrameRender(uid);
            }
        }

        @Override
        public void onVideoRenderStop(String uid) {
            if (mOnerInternalEventHandler != null && mOnerInternalEventHandler.get() != null) {
                mOnerInternalEventHandler.get().onVideoRenderStop(uid);
            }
        }
    };

    static {
        // Loaded once when the class is initialized. A failure is printed and swallowed so the
        // class still loads, and the error only shows up later when the engine is used.
        String libraryNeeds[] = new String[]{
                "bytertc",
        };
        for (int i = 0; i < libraryNeeds.length; i++) {
            try {
                LibraryLoaderHelper.loadLibrary(libraryNeeds[i]);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public ByteRtcEngineWrapper() {
    }

    /**
     * When the helper has its own loader, this installs an engine loader whose load reports
     * success for every library name without loading anything. Loading is then left to the static
     * block. It runs before RtcEngine.create in each create overload so the engine sees it.
     */
    private void checkLibraryLoader() {
        if (LibraryLoaderHelper.hasLoader()) {
            RtcEngine.setRtcNativeLibraryLoader(new RtcNativeLibraryLoader() {
                @Override
                public boolean load(String libName) {
                    return true;
                }
            });
        }
    }

    /**
     * Does nothing if an EGL base already exists, so repeated create calls share one base. On API
     * 17 and up it builds EGL14 objects, and below that EGL10. In both cases the GlUtils context
     * becomes the parent of mByteEglBase.
     */
    private void createEglContext() {
        if (mByteEglBase == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mEglVersion = GlUtils.EglVersion.EGL14;
                mGlUtils = GlUtilsFactory.createForVersion(mEglVersion);
                mEglContext = mGlUtils.getEglContext();
                mByteEglBase = EglBaseFactory.createEgl14Base((android.opengl.EGLContext) mEglContext, EglBase.CONFIG_PLAIN);
            } else {
                mEglVersion = GlUtils.EglVersion.EGL10;
                mGlUtils = GlUtilsFactory.createForVersion(mEglVersion);
                mEglContext = mGlUtils.getEglContext();
                mByteEglBase = EglBaseFactory.createEgl10Base((javax.microedition.khronos.egl.EGLContext) mEglContext, EglBase.CONFIG_PLAIN);
            }
        }
    }

    /**
     * Releases GlUtils before the EglBase and nulls both. The next createEglContext then builds
     * fresh objects.
     */
    private void destroyEglContext() {
        if (mGlUtils != null) {
            mGlUtils.release();
            mGlUtils = null;
        }
        if (mByteEglBase != null) {
            mByteEglBase.release();
            mByteEglBase = null;
        }
    }

    /**
     * Calls a static engine teardown rather than an instance method. It is used only by destroy
     * when destroyEngine is true.
     */
    private void destroyProviderEngine() {
        RtcEngine.destroy();
    }

    /**
     * Candidate low-stream layers, chosen by nearest aspect ratio in getLowStreamDescription.
     */
    private static OnerVideoPreset[] LowStreamDescription = new OnerVideoPreset[] {
        new OnerVideoPreset(160, 160, 15, 68),
        new OnerVideoPreset(120, 160, 15, 45),
        new OnerVideoPreset(160, 120, 15, 45),
        new OnerVideoPreset(108, 192, 15, 50),
        new OnerVideoPreset(192, 108, 15, 50),
    };

    /**
     * With no explicit low stream, the method picks the preset whose width/height ratio is closest
     * to the requested ratio. Ties keep the earlier entry because the comparison is strict. A
     * width or height of zero or less skips the search and uses index 0. Example: a 1280x720
     * request has ratio about 1.78, so the entry whose own ratio is nearest 1.78 wins. Each call
     * returns a new description unless mLowStreamDescription is set.
     */
    private VideoStreamDescription getLowStreamDescription(int width, int height) {
        if (mLowStreamDescription != null) {
            return mLowStreamDescription;
        }

        int index = 0;
        if (width > 0 && height > 0) {
            float ratio = width / (float)height;
            float minVal = Float.MAX_VALUE;
            for (int i = 0; i < LowStreamDescription.length; ++i) {
                float val = LowStreamDescription[i].getWidth() / (float)LowStreamDescription[i].getHeight() - ratio;
                if (Math.abs(val) < minVal) {
                    index = i;
                    minVal = Math.abs(val);
                }
            }
        }

        VideoStreamDescription videoStreamDescription = new VideoStreamDescription();
        videoStreamDescription.videoSize = new Pair<>(LowStreamDescription[index].getWidth(), LowStreamDescription[index].getHeight());
        videoStreamDescription.frameRate = LowStreamDescription[index].getFps();
        videoStreamDescription.maxKbps = LowStreamDescription[index].getBandwidth();

        return videoStreamDescription;
    }

    /**
     * OPEN maps to 1 and CLOSE to 2. Any other value gives 0, which is also what mIsMirrorMode
     * compares against 1.
     */
    private int getMirrorMode(OnerDefines.MirrorMode value) {
        int mode = 0;
        switch (value) {
            case OPEN_MIRROR_MODE:
                mode = 1;
                break;
            case CLOSE_MIRROR_MODE:
                mode = 2;
                break;
            default:
                break;
        }

        return mode;
    }

    /**
     * Returns the index into stream.videoStreamDescriptions of the layer to subscribe. The
     * comparisons are strict, so ties keep the first matching layer, and an empty list returns 0.
     * Example: layers with maxKbps 500 and 100 give index 0 for expect 0 and index 1 for any other
     * value.
     */
    private int getSubIndex(ByteStream stream, int expect) {
        int index = 0;
        // type 0 selects the stream with the highest bitrate, anything else the lowest
        if (expect == 0) {
            int large = 0;
            for (int i = 0; i < stream.videoStreamDescriptions.size(); ++i) {
                if (stream.videoStreamDescriptions.get(i).maxKbps > large) {
                    large = stream.videoStreamDescriptions.get(i).maxKbps;
                    index = i;
                }
            }
        } else {
            int small = Integer.MAX_VALUE;
            for (int i = 0; i < stream.videoStreamDescriptions.size(); ++i) {
                if (stream.videoStreamDescriptions.get(i).maxKbps < small) {
                    small = stream.videoStreamDescriptions.get(i).maxKbps;
                    index = i;
                }
            }
        }

        return index;
    }

    /**
     * Forwards the ICE mux notification to the proxy set by setByteEngineInternalEventHandler, if
     * it is still reachable.
     */
    private IRtcEngineInternalEventHandler mRtcInternalEventHandler = new IRtcEngineInternalEventHandler() {
        @Override
        public void onPeerConnectionICEMux(boolean isMux) {
            if (mByteInternalEventHandler != null && mByteInternalEventHandler.get() != null) {
                mByteInternalEventHandler.get().onPeerConnectionICEMux(isMux);
            }
        }
    };

    /**
     * Passed to RtcEngine.create and also set statically. Most callbacks forward to the weak
     * mOnerHandler, converting vendor stats, errors and log levels through
     * ByteAttributeConvertUtils. The stream callbacks also drive manual subscription when receive
     * dual stream is on.
     */
    private IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        // One timestamp per media kind, shared across all users. A later onStreamAdd overwrites
        // it, so the reported cost counts from the most recent add with that media.
        private long beginSubscribeAudioTime;
        private long beginSubscribeVideoTime;

        @Override
        public void onWarning(int warn) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onWarning(warn);
            }
        }

        @Override
        public void onError(int err) {
            // The error code is converted before the handler check, so the conversion runs even
            // when no handler is listening.
            int error = ByteAttributeConvertUtils.convertErrorCode(err);
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onError(error);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRejoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLeaveChannel(ByteAttributeConvertUtils.convertRtcStats(stats));
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            // Not forwarded to the generic handler.
            super.onLastmileQuality(quality);
        }

        @Override
        public void onConnectionLost() {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onConnectionLost();
            }
        }

        @Override
        public void onConnectionBanned() {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onConnectionBanned();
            }
        }

        @Override
        public void onConnectionInterrupted() {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onConnectionInterrupted();
            }
        }

        @Override
        public void onPerformanceAlarms(int type, SourceWantedData data) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onPerformanceAlarms(type, ByteAttributeConvertUtils.convertSourceWantedData(data));
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRtcStats(ByteAttributeConvertUtils.convertRtcStats(stats));
            }
        }

        @Override
        public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onLocalAudioStats(LocalAudioStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLocalAudioStats(ByteAttributeConvertUtils.convertLocalAudioStats(stats));
            }
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLocalVideoStats(ByteAttributeConvertUtils.convertLocalVideoStats(stats));
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRemoteAudioStats(ByteAttributeConvertUtils.convertRemoteAudioStats(stats));
            }
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRemoteVideoStats(ByteAttributeConvertUtils.convertRemoteVideoStats(stats));
            }
        }

        @Override
        public void onFirstLocalAudioFrame(int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onFirstLocalAudioFrame(elapsed);
            }
        }

        @Override
        public void onFirstRemoteAudioFrame(String uid, long elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                // The vendor reports elapsed as long and the generic handler takes int, so the
                // value is narrowed by a cast.
                mOnerHandler.get().onFirstRemoteAudioFrame(uid, (int)elapsed);
            }
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onFirstLocalVideoFrame(width, height, elapsed);
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                // The vendor's first-frame event is reported as both decoded and rendered. Its own
                // onFirstRemoteVideoDecoded below is ignored, so each fires once per first frame.
                mOnerHandler.get().onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                mOnerHandler.get().onFirstRemoteVideoFrame(uid, width, height, elapsed);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {

        }

        @Override
        public void onUserJoined(String uid, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(String uid, int reason) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserOffline(uid, reason);
            }

            // Drops any layer request still buffered for this user, even when no handler is set,
            // so a returning user starts from the default type.
            mStreamBuffer.remove(uid);
        }

        @Override
        public void onUserEnableVideo(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableVideo(uid, enabled);
            }
        }

        @Override
        public void onUserEnableLocalVideo(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableLocalVideo(uid, enabled);
            }
        }

        @Override
        public void onUserMuteAudio(String uid, boolean muted) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserMuteAudio(uid, muted);
            }
        }

        @Override
        public void onUserMuteVideo(String uid, boolean muted) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserMuteVideo(uid, muted);
            }
        }

        @Override
        public void onUserEnableAudio(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableAudio(uid, enabled);
            }
        }

        @Override
        public void onUserEnableLocalAudio(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableLocalAudio(uid, enabled);
            }
        }

        @Override
        public void onStreamPublished(String streamId, int code) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onStreamPublished(streamId, code);
            }
        }

        @Override
        public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onVideoSizeChanged(uid, width, height, rotation);
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onConnectionStateChanged(state, reason);
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onAudioRouteChanged(routing);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // An empty or null speaker list produces no callback at all.
            if (speakers == null || speakers.length == 0) {
                return;
            }

            // The engine's totalVolume argument is not used. The total passed on is the sum of the
            // per-speaker volumes, for example speakers at 30 and 50 give 80.
            com.ss.video.rtc.oner.audio.AudioVolumeInfo[] onerInfo = new com.ss.video.rtc.oner.audio.AudioVolumeInfo[speakers.length];
            int vol = 0;
            for (int i = 0; i < speakers.length; ++i) {
                onerInfo[i] = new com.ss.video.rtc.oner.audio.AudioVolumeInfo(speakers[i].uid, speakers[i].volume);
                vol += speakers[i].volume;
            }
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onAudioVolumeIndication(onerInfo, vol);
            }
        }

        @Override
        public void onLogReport(String logInfo, JSONObject logData) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLogReport(logInfo, logData);
            }
        }

        @Override
        public void onLoggerMessage(RtcLogLevel level, String msg, Throwable exception) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLoggerMessage(ByteAttributeConvertUtils.convertOnerLogLevel(level), msg, exception);
            }
        }

        @Override
        public void onMessageReceived(String uid, String msg) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onMessageReceived(uid, msg);
            }
        }

        @Override
        public void onMessageSendResult(long mid, int error) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onMessageSendResult(mid, error);
            }
        }

        @Override
        public void onCustomMessage(String msg) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onCustomMessage(msg);
            }
        }

        @Override
        public void onAudioMixingFinished() {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onAudioMixingFinished();
            }
        }

        @Override
        public void onStreamAdd(ByteStream stream) {
            // Only acts when receive dual stream is enabled. Otherwise the engine's auto
            // subscribe, turned back on in enableRecvDualStream, handles new streams.
            if (!mEnableRecvDualStream || stream == null) {
                return;
            }

            int recvType;
            // A type buffered by setRemoteVideoStream before the stream arrived wins over the
            // default and is consumed here, so it applies to this one stream only.
            if (mStreamBuffer.containsKey(stream.userId)) {
                recvType = mStreamBuffer.remove(stream.userId);
            } else {
                recvType = mDefaultRecvVideoStream;
            }

            // Recorded before subscribing so a later setRemoteVideoStream for this user can
            // resubscribe with a different layer.
            mStreamTypeMap.put(stream.userId, stream);

            SubscribeConfig config = new SubscribeConfig();
            config.subAudio = stream.hasAudio;
            config.subVideo = stream.hasVideo;
            config.videoIndex = getSubIndex(stream, recvType);
            // Subscribes to whatever media the stream advertises, with the video layer chosen from
            // the stream's bitrates by getSubIndex.
            mEngine.subscribeStream(stream.streamId, config);

            if (stream.hasAudio) {
                OnerReport.beginSubscribeMedia(OnerReport.EVENT.BEGIN_SUBSCRIBE_AUDIO, stream.userId);
                beginSubscribeAudioTime = System.currentTimeMillis();
            }

            if (stream.hasVideo) {
                OnerReport.beginSubscribeMedia(OnerReport.EVENT.BEGIN_SUBSCRIBE_VIDEO, stream.userId);
                beginSubscribeVideoTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onStreamRemove(ByteStream stream) {
            // Ignored when receive dual stream is off, matching onStreamAdd, which then adds
            // nothing to the map.
            if (!mEnableRecvDualStream || stream == null) {
                return;
            }

            mStreamTypeMap.remove(stream.userId);
        }

        @Override
        public void onStreamSubscribed(SubscribeState state, String userId, SubscribeConfig config) {
            // Only successful subscriptions are reported. A timestamp of 0 means no matching
            // onStreamAdd has run since the handler was created, so no cost is reported.
            if (state == SubscribeState.SUBSCRIBE_STATE_SUCCESS) {
                if (config.subAudio && beginSubscribeAudioTime != 0) {
                    long cost = System.currentTimeMillis() - beginSubscribeAudioTime;
                    OnerReport.subscribeMediaSuccess(OnerReport.EVENT.SUBSCRIBE_AUDIO_SUCCESS, userId, cost);
                }

                if (config.subVideo && beginSubscribeVideoTime != 0) {
                    long cost = System.currentTimeMillis() - beginSubscribeVideoTime;
                    OnerReport.subscribeMediaSuccess(OnerReport.EVENT.SUBSCRIBE_VIDEO_SUCCESS, userId, cost);
                }
            }
        }
    };

    /**
        * 设置本地渲染视图(OnerVideoCanvas 参数版本)
        *
        * @param videoCanvas
        * @return int
    */
    @Override
    public int setupLocalVideo(OnerVideoCanvas videoCanvas) {
        // Builds a local ByteVideoSink for the first non-null target of surfaceView, textureView
        // or surface. The sink is started and given the current mirror flag before the engine
        // registers it. mByteEglBase must exist, which one of the create overloads ensures. If the
        // canvas has no target, nothing is registered, -1 is returned and the previous sink is
        // still disposed.
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        ByteVideoSink bytePlayer = null;
        if (videoCanvas.surfaceView != null) {
            bytePlayer = new ByteVideoSink(mByteEglBase.getEglBaseContext(), videoCanvas.uid, null);
            bytePlayer.setRenderView(videoCanvas.surfaceView);
            bytePlayer.onInitialize();
            bytePlayer.onStart();
            bytePlayer.setMirrorMode(mIsMirrorMode);
            ret = mEngine.setupLocalVideoRender(bytePlayer, videoCanvas.uid, true);
        } else if (videoCanvas.textureView != null) {
            bytePlayer = new ByteVideoSink(mByteEglBase.getEglBaseContext(), videoCanvas.uid, null);
            bytePlayer.setRenderView(videoCanvas.textureView);
            bytePlayer.onInitialize();
            bytePlayer.onStart();
            bytePlayer.setMirrorMode(mIsMirrorMode);
            ret = mEngine.setupLocalVideoRender(bytePlayer, videoCanvas.uid, true);
        } else if (videoCanvas.surface != null) {
            bytePlayer = new ByteVideoSink(mByteEglBase.getEglBaseContext(), videoCanvas.uid, null);
            bytePlayer.setRenderView(videoCanvas.surface);
            bytePlayer.onInitialize();
            bytePlayer.onStart();
            bytePlayer.setMirrorMode(mIsMirrorMode);
            ret = mEngine.setupLocalVideoRender(bytePlayer, videoCanvas.uid, true);
        }

        // The old sink is stopped and disposed only after the new one is registered, and the
        // wrapper then owns the new sink.
        if (mLocalVideo != null) {
            mLocalVideo.onStop();
            mLocalVideo.onDispose();
        }
        mLocalVideo = bytePlayer;
        return ret;
    }

    /**
        * 设置远端渲染视图
        *
        * @param videoCanvas
        * @return int
    */
    @Override
    public int setupRemoteVideo(OnerVideoCanvas videoCanvas) {
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        // A non-empty channelId goes through the engine's own VideoCanvas and uses only
        // surfaceView. Otherwise a ByteVideoSink is built as in setupLocalVideo but with
        // mRenderCallback, so render events reach the internal handler.
        if (videoCanvas.channelId != null && videoCanvas.channelId.length() > 0) {
            VideoCanvas canvas = new VideoCanvas(videoCanvas.surfaceView, videoCanvas.renderMode, videoCanvas.channelId, videoCanvas.uid, false);
            ret = mEngine.setupRemoteVideo(canvas);
        } else {
            // Remote sinks are not kept in any field, so this wrapper never stops or disposes
            // them.
            ByteVideoSink bytePlayer = null;
            if (videoCanvas.surfaceView != null) {
                bytePlayer = new ByteVideoSink(mByteEglBase.getEglBaseContext(), videoCanvas.uid, mRenderCallback);
                bytePlayer.setRenderView(videoCanvas.surfaceView);
                bytePlayer.onInitialize();
                bytePlayer.onStart();
                ret = mEngine.setupRemoteVideoRender(bytePlayer, videoCanvas.uid, true);
            } else if (videoCanvas.textureView != null) {
                bytePlayer = new ByteVideoSink(mByteEglBase.getEglBaseContext(), videoCanvas.uid, mRenderCallback);
                bytePlayer.setRenderView(videoCanvas.textureView);
                bytePlayer.onInitialize();
                bytePlayer.onStart();
                ret = mEngine.setupRemoteVideoRender(bytePlayer, videoCanvas.uid, true);
            } else if (videoCanvas.surface != null) {
                bytePlayer = new ByteVideoSink(mByteEglBase.getEglBaseContext(), videoCanvas.uid, mRenderCallback);
                bytePlayer.setRenderView(videoCanvas.surface);
                bytePlayer.onInitialize();
                bytePlayer.onStart();
                ret = mEngine.setupRemoteVideoRender(bytePlayer, videoCanvas.uid, true);
            }
        }

        return ret;
    }

    /**
        * 创建渲染视图
        *
        * @param context
        * @param uid
        * @return android.view.SurfaceView
    */
    @Override
    public SurfaceView createSurfaceView(Context context, String uid) {

        // The uid is not used; any SurfaceView works because rendering is attached later through
        // setupLocalVideo or setupRemoteVideo.
        return new SurfaceView(context);
    }

    @Override
    public String getName() {
        return "byte";
    }

    @Override
    public String getProviderSdkVersion() {
        return RtcEngine.getSdkVersion();
    }

    @Override
    public boolean create(String appId, byte[] extraInfo, Context context, RtcVendorHandler handler) {
        // The order matters. The EGL base exists before any sink can be built, the handler is set
        // before the engine can raise callbacks, and the library loader is installed before the
        // engine is created. extraInfo is not used.
        this.mContext = context;
        this.mAppId = appId;
        createEglContext();
        mOnerHandler = new WeakReference<RtcVendorHandler>(handler);
        checkLibraryLoader();
        mEngine = RtcEngine.create(mContext, appId, mRtcEventHandler);
        // The same event handler is also installed statically on the engine class, in addition to
        // being passed to create.
        RtcEngine.setRtcEngineEventHandler(mRtcEventHandler);
        if (mEngine == null) {
            return false;
        }
        mEngine.setRtcEngineInternalEventHandler(mRtcInternalEventHandler);
        return mEngine == null ? false : true;
    }

    @Override
    public boolean create(String appId, byte[] extraInfo, Context context, RtcVendorHandler handler, EGLContext eglContext) {
        OnerLogUtil.w(TAG, "create eglContext:" + eglContext);
        this.mContext = context;
        this.mAppId = appId;
        // Calls the android.opengl overload of createEglContext, which builds the EGL base only on
        // API 17 and up and leaves the EGL fields unset below that.
        createEglContext(eglContext);
        mOnerHandler = new WeakReference<RtcVendorHandler>(handler);
        checkLibraryLoader();
        // The caller's EGL context is passed on to the engine as well as used for the wrapper's
        // own GL objects.
        mEngine = RtcEngine.create(mContext, appId, mRtcEventHandler, eglContext);
        RtcEngine.setRtcEngineEventHandler(mRtcEventHandler);
        if (mEngine == null) {
            return false;
        }
        mEngine.setRtcEngineInternalEventHandler(mRtcInternalEventHandler);
        return mEngine == null ? false : true;
    }

    @Override
    public boolean create(String appId, byte[] extraInfo, Context context, RtcVendorHandler handler, javax.microedition.khronos.egl.EGLContext eglContext) {
        OnerLogUtil.w(TAG, "create eglContext:" + eglContext);
        this.mContext = context;
        this.mAppId = appId;
        // Resolves to the javax.microedition overload, which uses the given context only below API
        // 17.
        createEglContext(eglContext);
        mOnerHandler = new WeakReference<RtcVendorHandler>(handler);
        checkLibraryLoader();
        mEngine = RtcEngine.create(mContext, appId, mRtcEventHandler, eglContext);
        RtcEngine.setRtcEngineEventHandler(mRtcEventHandler);
        if (mEngine == null) {
            return false;
        }
        mEngine.setRtcEngineInternalEventHandler(mRtcInternalEventHandler);
        return mEngine == null ? false : true;
    }

    /**
     * Builds the shared EGL14 base on top of the caller's context instead of a context from
     * GlUtilsFactory.createForVersion. Like the other overloads it does nothing when a base
     * already exists.
     */
    private void createEglContext(EGLContext eglContext) {
        if (mByteEglBase == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                OnerLogUtil.w(TAG, "createEglContext eglContext:" + eglContext);
                mEglVersion = GlUtils.EglVersion.EGL14;
                mGlUtils = GlUtilsFactory.createEgl14(eglContext);
                mEglContext = mGlUtils.getEglContext();
                mByteEglBase = EglBaseFactory.createEgl14Base((android.opengl.EGLContext)mEglContext, EglBase.CONFIG_PLAIN);
            }
        }
    }

    private void createEglContext(javax.microedition.khronos.egl.EGLContext eglContext) {
        if (mByteEglBase == null) {
            // Uses the given context only below API 17. On newer levels the wrapper's own EGL
            // base is built instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mEglVersion = GlUtils.EglVersion.EGL10;
                mGlUtils = GlUtilsFactory.createEgl10(eglContext);
                mEglContext = mGlUtils.getEglContext();
                mByteEglBase = EglBaseFactory.createEgl10Base((javax.microedition.khronos.egl.EGLContext)mEglContext, EglBase.CONFIG_PLAIN);
            } else {
                createEglContext();
            }
        }
    }

    /**
        * 创建房间
        *
        * @param roomId
        * @return com.ss.video.rtc.oner.eduengine.RtcRoomAdapter
    */
    @Override
    public RtcRoomAdapter createRoom(String roomId) {
        // Returns null when there is no engine or the engine cannot create the room. Otherwise the
        // vendor room is wrapped in a new ByteRtcRoomWrapper on every call.
        RtcRoomAdapter ret = null;
        if (mEngine == null) {
            return ret;
        }

        IRtcRoom byteRoom = mEngine.createRoom(roomId);
        if (byteRoom == null) {
            return ret;
        }

        return new ByteRtcRoomWrapper(roomId, byteRoom);
    }

    /**
        * 设置log等级
        *
        * @param level
        * @return void
    */
    @Override
    public void setLoggerMessageLevel(OnerDefines.OnerRtcLogLevel level) {
        // Static, so it works before create and after destroy.
        RtcEngine.setLoggerMessageLevel(ByteAttributeConvertUtils.convertByteLogLevel(level));
    }

    /**
        * 设置自定义日志文件
        *
        * @param key
        * @return void
    */
    @Override
    public void setLogFile(String key){

    }

    /**
        * 设置log等级限制
        *
        * @param filter
        * @return void
    */
    @Override
    public void setLogFilter(OnerDefines.LogFilter filter) {

    }

    /**
        * 设置使用测试环境
        *
        * @param useTestEvn
        * @return void
    */
    @Override
    public void setUseTestEnvironment(boolean useTestEvn) {

    }

    @Override
    public void setApiServerHost(String[] hosts, String host) {
        RtcEngine.setApiServerHost(hosts, host);
    }

    @Override
    public void setForceGlobalAPIServer(boolean value) {
        RtcEngine.ForceGlobalAPIServer(value);
    }

    @Override
    public void setEnvMode(int mode) {
        // 1, 2 and 3 select the production, BOE and test environments. Any other value leaves the
        // environment unchanged.
        switch (mode) {
            case 1:
                RtcEngine.setEnv(RtcEngine.ByteRtcEnv.kByteRtcEnvProduct);
                break;
            case 2:
                RtcEngine.setEnv(RtcEngine.ByteRtcEnv.kByteRtcEnvBOE);
                break;
            case 3:
                RtcEngine.setEnv(RtcEngine.ByteRtcEnv.kByteRtcEnvTest);
                break;
            default:
                break;
        }
    }

    @Override
    public int setLocalVideoMirrorMode(OnerDefines.MirrorMode mode) {
        if (mEngine == null) {
            return -1;
        }
        int innerMode = getMirrorMode(mode);
        // Only OPEN mirrors the local sink. CLOSE and unknown modes both clear the flag, though
        // the engine receives 2 or 0 respectively.
        mIsMirrorMode = innerMode == 1 ? true : false;
        int ret = mEngine.setLocalVideoMirrorMode(innerMode);

        if (mLocalVideo != null) {
            mLocalVideo.setMirrorMode(mIsMirrorMode);
        }

        return ret;
    }

    @Override
    public int setDefaultAudioRouteToSpeakerphone(boolean defaultToSpeaker) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.setDefaultAudioRouteToSpeakerPhone(defaultToSpeaker);
        }
        return ret;
    }

    /**
        * 设置频道属性
        *
        * @param profile
        * @return int
    */
    @Override
    public int setChannelProfile(OnerDefines.ChannelProfile profile) {
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        // COMMUNICATION, LIVE_BROADCASTING, GAME and CLOUD_GAME map to 0 to 3. An unmapped profile
        // makes no engine call and returns -1.
        switch (profile) {
            case CHANNEL_PROFILE_COMMUNICATION:
                ret = mEngine.setChannelProfile(0);
                break;
            case CHANNEL_PROFILE_LIVE_BROADCASTING:
                ret = mEngine.setChannelProfile(1);
                break;
            case CHANNEL_PROFILE_GAME:
                ret = mEngine.setChannelProfile(2);
                break;
            case CHANNEL_PROFILE_CLOUD_GAME:
                ret = mEngine.setChannelProfile(3);
                break;
            default:
                break;
        }

        return ret;
    }

    /**
        * 设置大小流可用
        *
        * @param enabled
    */
    @Override
    public void enableSendDualStream(boolean enabled) {
        if (mEngine == null) {
            return;
        }

        // Only stored here. It takes effect the next time setVideoResolution is called.
        mEnableSendDualStream = enabled;
    }

    @Override
    public void enableRecvDualStream(boolean enabled) {
        if (mEngine == null) {
            return;
        }

        // Turning receive dual stream on disables the engine's auto subscribe, so subscriptions
        // come only from onStreamAdd and setRemoteVideoStream. Turning it off restores auto
        // subscribe.
        mEnableRecvDualStream = enabled;
        // set auto subscribe
        mEngine.enableAutoSubscribe(!mEnableRecvDualStream);
    }

    /**
        * 音视频设置
        *
        * @param enabled
        * @return void
    */
    @Override
    public void enableAudio(boolean enabled) {
        if (mEngine == null) {
            return;
        }

        if (enabled) {
            mEngine.enableAudio();
        } else {
            mEngine.disableAudio();
        }
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth) {
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        ret = mEngine.enableAudioVolumeIndication(interval, smooth);
        return ret;
    }

    @Override
    public int enableInEarMonitoring(boolean enabled) {
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        ret = mEngine.enableInEarMonitoring(enabled);
        return ret;
    }

    @Override
    public void enableVideo(boolean enabled) {
        if (mEngine == null) {
            return;
        }

        if (enabled) {
            mEngine.enableVideo();
        } else {
            mEngine.disableVideo();
        }
    }

    @Override
    public void enableIntInteractVersion(boolean enabled) {
        mEnableIntInteractVersion = enabled;
    }

    @Override
    public boolean isEnableIntInteractVersion() {
        return mEnableIntInteractVersion;
    }

    @Override
    public int setVideoResolution(int width, int height, int fps, int bitrate) {
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        // With send dual stream on, entry 0 is the requested layer and entry 1 the low layer from
        // getLowStreamDescription. Example: a 640x360 request at 15 fps and 500 kbps sends that
        // layer plus the explicit low stream, or else the nearest-ratio preset.
        if (mEnableSendDualStream) {
            VideoStreamDescription[] videoStreamDescriptions = new VideoStreamDescription[2];
            videoStreamDescriptions[0] = new VideoStreamDescription();
            videoStreamDescriptions[0].videoSize = new Pair<>(width, height);
            videoStreamDescriptions[0].frameRate = fps;
            videoStreamDescriptions[0].maxKbps = bitrate;

            videoStreamDescriptions[1] = getLowStreamDescription(width, height);
            ret = mEngine.setVideoResolutions(videoStreamDescriptions);
        } else {
            ret = mEngine.setVideoResolution(width, height, fps, bitrate);
        }

        return ret;
    }

    @Override
    public void setVideoLowStreamResolution(int width, int height, int fps, int bitrate) {
        if (mEngine == null) {
            return;
        }

        // Replaces the automatic preset choice for every later setVideoResolution. Nothing is sent
        // to the engine until that call.
        mLowStreamDescription = new VideoStreamDescription();
        mLowStreamDescription.videoSize = new Pair<>(width, height);
        mLowStreamDescription.frameRate = fps;
        mLowStreamDescription.maxKbps = bitrate;
    }

    @Override
    public int setRemoteVideoStream(String uid, int type) {
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        // Returns 0 without doing anything when receive dual stream is off or no channel has been
        // joined, so a request made before joinChannel is not buffered.
        if (!mEnableRecvDualStream || !mIsInRoom) {
            return 0;
        }

        // The map is keyed by user id, so at most one value matches. The loop resubscribes that
        // stream with the layer chosen from its bitrates by type.
        if (mStreamTypeMap.containsKey(uid)) {
            Collection collection = mStreamTypeMap.values();
            Iterator iterable = collection.iterator();
            while (iterable.hasNext()) {
                ByteStream next = (ByteStream)iterable.next();
                if (next.userId.equals(uid)) {
                    SubscribeConfig config = new SubscribeConfig();
                    config.subAudio = next.hasAudio;
                    config.subVideo = next.hasVideo;
                    config.videoIndex = getSubIndex(next, type);
                    mEngine.subscribeStream(next.streamId, config);
                }
            }
        } else {
            // The stream is not known yet, so the type is kept and consumed by onStreamAdd when
            // the stream arrives.
            mStreamBuffer.put(uid, type);
        }

        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int type) {
        if (mEngine == null) {
            return -1;
        }

        // The new default is ignored unless receive dual stream is already enabled, so
        // enableRecvDualStream must be called first. It still returns 0.
        if (mEnableRecvDualStream) {
            mDefaultRecvVideoStream = type;
        }

        return 0;
    }

    @Override
    public int setupLocalVideoRender(IOnerVideoSink videoSink, String uid) {
        // Unlike setupLocalVideo, this path wraps the caller's sink rather than building a
        // ByteVideoSink, and it does not replace or dispose mLocalVideo. A null sink is passed
        // through to clear the render for that uid.
        if (mEngine != null) {
            if (videoSink == null) {
                mEngine.setupLocalVideoRender(null, uid);
            } else {
                ByteVideoSinkWrapper wrapperSink = new ByteVideoSinkWrapper(videoSink);
                mEngine.setupLocalVideoRender(wrapperSink, uid);
            }
        }
        return 0;
    }

    @Override
    public int setupRemoteVideoRender(IOnerVideoSink videoSink, String uid) {
        if (mEngine != null) {
            if (videoSink == null) {
                mEngine.setupRemoteVideoRender(null, uid);
            } else {
                ByteVideoSinkWrapper wrapperSink = new ByteVideoSinkWrapper(videoSink);
                mEngine.setupRemoteVideoRender(wrapperSink, uid);
            }
        }

        return 0;
    }

    @Override
    public int enableLocalVideo(boolean enabled) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.enableLocalVideo(enabled);
        }
        return ret;
    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        if (mEngine == null) {
            return;
        }

        mEngine.muteLocalAudioStream(muted);
    }

    @Override
    public int muteLocalVideoStream(boolean muted) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.muteLocalVideoStream(muted);
        }
        return ret;
    }

    @Override
    public void muteAllRemoteAudioStreams(boolean muted) {
        if (mEngine == null) {
            return;
        }

        mEngine.muteAllRemoteAudioStreams(muted);
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.muteAllRemoteVideoStreams(muted);
        }
        return ret;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.setDefaultMuteAllRemoteVideoStreams(muted);
        }
        return ret;
    }

    @Override
    public void setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        if (mEngine != null) {
            mEngine.setDefaultMuteAllRemoteAudioStreams(muted);
        }
    }

    @Override
    public void muteRemoteAudioStream(String uid, boolean muted) {
        if (mEngine == null) {
            return;
        }

        mEngine.muteRemoteAudioStream(uid, muted);
    }

    @Override
    public int muteRemoteVideoStream(String uid, boolean muted) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.muteRemoteVideoStream(uid, muted);
        }
        return ret;
    }

    @Override
    public void enableLocalAudio(boolean enabled) {
        if (mEngine == null) {
            return;
        }

        mEngine.enableLocalAudio(enabled);
    }

    /**
        * 加入频道
        *
        * @param token
      * @param channelId
      * @param info
        * @param uid
      * @param innerInfo
        * @return int
    */
    @Override
    public int joinChannel(String token, String channelId, String info, String uid, String innerInfo) {
        int ret = -1;
        // Refuses a second join with -1 until leaveChannel or destroy clears the flag. The info
        // and innerInfo arguments are not sent to the engine.
        if (mIsInRoom) {
            return ret;
        }

        if (mEngine != null) {
            mUserId = uid;
            ret = mEngine.joinChannel(token, channelId, null, uid);
            // The flag is set whatever the engine returned, and only when an engine exists.
            mIsInRoom = true;
        }

        return ret;
    }

    @Override
    public void leaveChannel() {
        // mIsInRoom is cleared only when an engine exists. The local sink and user id are reset in
        // all cases.
        if (mEngine != null) {
            mEngine.leaveChannel();
            mIsInRoom = false;
        }

        if (mLocalVideo != null) {
            mLocalVideo.onStop();
            mLocalVideo.onDispose();
            mLocalVideo = null;
        }

        mUserId = "";
    }

    @Override
    public void sendCustomMessage(String message) {
        if (mEngine != null) {
            mEngine.sendCustomMessage(message);
        }
    }

    @Override
    public long sendMessage(String uid, String message) {
        long ret = -1;
        if (mEngine != null) {
            ret = mEngine.sendMessage(uid, message);
        }

        return ret;
    }

    @Override
    public void startPreview() {
        if (mEngine != null) {
            mEngine.startPreview();
        }
    }

    @Override
    public void stopPreview() {
        if (mEngine != null) {
            mEngine.stopPreview();
        }
    }

    @Override
    public boolean pushExternalVideoFrame(OnerVideoFrame videoFrame) {
        boolean ret = false;
        if (mEngine != null) {
            ret = mEngine.pushExternalVideoFrame(ByteAttributeConvertUtils.convertVideoFrame(videoFrame));
        }

        return ret;
    }

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp, int sampleRate) {
        int ret = -1;
        if (mEngine != null) {
            // The timestamp is not passed on. The engine's boolean result becomes 0 on success and
            // -1 on failure.
            ret = mEngine.pushExternalAudioFrame(data, sampleRate) ? 0 : -1;
        }

        return ret;
    }

    @Override
    public int pullPlaybackAudioFrame(byte[] data, int sampleRate) {
        int ret = -1;
        if (mEngine != null) {
            // Uses the engine's external pull call and maps its boolean result the same way, 0 or
            // -1.
            ret = mEngine.pullExternalAudioFrame(data, sampleRate) ? 0 : -1;
        }

        return ret;
    }

    @Override
    public int setMediaServerAddr(String host) {
        if (mEngine == null) {
            return -1;
        }

        return mEngine.setMediaServerAddr(host);
    }

    @Override
    public void setDeviceId(String deviceId) {
        // A null id is ignored. The call is static, so it works without an engine.
        if (deviceId != null) {
            RtcEngine.setDeviceId(deviceId);
        }
    }

    @Override
    public int setLocalPublishFallbackOption(int option) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.setPublishFallbackOption(option);
        }
        return ret;
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        // Always reports success without calling the engine.
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean isLocalPlay, boolean isPublish, int cycle) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.startAudioMixing(filePath, isLocalPlay, isPublish, cycle);
        }
        return ret;
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.adjustRecordingSignalVolume(volume);
        }

        return ret;
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.adjustPlaybackSignalVolume(volume);
        }

        return ret;
    }

    @Override
    public int stopAudioMixing() {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.stopAudioMixing();
        }

        return ret;
    }

    @Override
    public int setClientRole(OnerDefines.ClientRole role) {
        int ret = -1;
        if (mEngine == null) {
            return ret;
        }

        // Audience maps to 2, broadcaster to 1 and silent audience to 3. Any other role returns -1
        // without an engine call.
        switch (role) {
            case CLIENT_ROLE_AUDIENCE:
                ret = mEngine.setClientRole(2);
                break;
            case CLIENT_ROLE_BROADCASTER:
                ret = mEngine.setClientRole(1);
                break;
            case CLIENT_ROLE_AUDIENCE_SILENT:
                ret = mEngine.setClientRole(3);
                break;
            default:
                break;
        }

        return ret;
    }

    @Override
    public int switchCamera() {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.switchCamera();
        }
        return ret;
    }

    @Override
    public void enableLiveTranscoding(OnerLiveTranscoding liveTranscoding) {
        if (mEngine != null) {
            mEngine.enableLiveTranscoding(ByteAttributeConvertUtils.convertOnerLiveTranscoding(liveTranscoding));
        }
    }

    @Override
    public void setVideoCompositingLayout(OnerLiveTranscoding liveTranscoding) {
        if (mEngine != null) {
            mEngine.setVideoCompositingLayout(ByteAttributeConvertUtils.convertOnerLiveTranscodingLayout(liveTranscoding));
        }
    }

    @Override
    public boolean setMixedAudioFrameParameters(int sampleRate, int samplesPerCall) {
        boolean ret = false;
        if (mEngine != null) {
            ret = mEngine.setMixedAudioFrameParameters(sampleRate, samplesPerCall);
        }

        return ret;
    }

    @Override
    public int registerAudioFrameObserver(IOnerAudioFrameObserver observer) {
        if (mEngine == null) {
            return -1;
        }

        int ret = 0;
        // A non-null observer replaces the weak target. The internal adapter is registered only on
        // the first set, so changing observers costs no engine call and returns 0. Null
        // unregisters the adapter once, and later nulls return 0.
        if (observer != null) {
            mOnerAudioFrameObserver = new WeakReference<IOnerAudioFrameObserver>(observer);
            if (!mIsRegisterAudioFrameObserver) {
                mIsRegisterAudioFrameObserver = true;
                ret = mEngine.registerAudioFrameObserver(mAudioFrameObserver);
            }
        } else {
            if (mIsRegisterAudioFrameObserver) {
                mIsRegisterAudioFrameObserver = false;
                ret = mEngine.registerAudioFrameObserver(null);
            }
        }

        return ret;
    }

    @Override
    public void disableLiveTranscoding() {
        if (mEngine != null) {
            mEngine.disableLiveTranscoding();
        }
    }

    @Override
    public void destroy(boolean destroyEngine) {
        // Teardown order: the local sink is stopped and disposed first, then the engine is
        // destroyed if requested, then GL objects are released. After that the flags and engine
        // reference are cleared, so a later create rebuilds everything.
        if (mLocalVideo != null) {
            mLocalVideo.onStop();
            mLocalVideo.onDispose();
            mLocalVideo = null;
        }

        // With destroyEngine false the static engine is left alive, but this wrapper still drops
        // its reference to it.
        if (destroyEngine) {
            destroyProviderEngine();
        }
        destroyEglContext();

        mIsInRoom = false;
        mIsRegisterAudioFrameObserver = false;
        mEngine = null;
        mLocalVideo = null;
    }

    @Override
    public void setOnDestroyCompletedCallback(Runnable callback) {
        // Has no effect when called after destroy or before create, since the engine reference is
        // then null.
        if (mEngine != null) {
            mEngine.setOnDestroyCompletedCallback(callback);
        }
    }

    @Override
    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        int result = -1;
        if (mEngine != null) {
            // Installs the no-op device handler each time, then passes channels for both of the
            // engine's channel arguments. The boolean result maps to 0 or -1.
            mEngine.setAudioDeviceEventHandler(mAudioDeviceEventHandler);
            result = mEngine.setExternalAudioDevice(enabled, sampleRate, channels, channels) ? 0 : -1;
        }
        return result;
    }

    @Override
    public void setExternalVideoSource(boolean enabled, boolean isCaptureFrontCamera, boolean isCaptureLeftCamera, boolean isScreenSource) {
        if (mEngine != null) {
            mEngine.setExternalVideoSource(enabled, isCaptureFrontCamera, isCaptureLeftCamera, isScreenSource);
        }
    }

    @Override
    public void setExternalVideoRender(boolean enabled, int format) {
        // Not used
    }

    @Override
    public void enableExternalAudioDevice(boolean enable) {
        // Not used
    }

    @Override
    public int setExternalAudioSink(boolean enabled, int sampleRate, int channels) {
        //Not used
        return 0;
    }

    @Override
    public int setEnableSpeakerphone(boolean enabled) {
        int ret = -1;
        if (mEngine != null) {
            ret = mEngine.setEnableSpeakerphone(enabled);
        }

        return ret;
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        if (mEngine != null) {
            return mEngine.isSpeakerphoneEnabled();
        }

        return false;
    }

    @Override
    public int setParameters(String parameters) {
        // The parameter string is accepted and discarded, and success is always reported.
        return 0;
    }

    @Override
    public void setEngineInternalEventHandler(RtcVendorInternalEventHandler handler) {
        // Held weakly, like the other handlers. It is read by mRenderCallback for the sinks
        // created in setupRemoteVideo.
        mOnerInternalEventHandler = new WeakReference<>(handler);
    }

    @Override
    public void setByteEngineInternalEventHandler(OnerEngineInternalEventHandlerProxy handler) {
        // Held weakly and read only by mRtcInternalEventHandler when forwarding the ICE mux event.
        mByteInternalEventHandler = new WeakReference<>(handler);
    }

}

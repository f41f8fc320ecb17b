// Stand-in for the RTC engine (a host that is not rebuilt): one engine per create, with the
// process-wide settings the app gives it. It keeps what it is told (media switches, mutes, role,
// video settings, subscriptions, renderers, rooms) and tells its handler that a join, leave or role
// change took place, and, by the main looper's clock, that another user joined or left its channel
// (the channels' users, as the host's servers would know them); it sends, receives and renders no
// media, so no frame reaches an observer or a sink.
package com.ss.video.rtc.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.video.rtc.engine.handler.IRtcEngineAudioDeviceEventHandler;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.handler.IRtcEngineInternalEventHandler;
import com.ss.video.rtc.engine.live.LiveTranscoding;
import com.ss.video.rtc.engine.loader.RtcNativeLibraryLoader;
import com.ss.video.rtc.engine.utils.ExtVideoFrame;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RtcEngine {

    public enum ByteRtcEnv {
        kByteRtcEnvProduct, kByteRtcEnvBOE, kByteRtcEnvTest
    }

    public static volatile IRtcEngineEventHandler sEventHandler;
    public static volatile RtcNativeLibraryLoader sLibraryLoader;
    public static volatile IRtcEngineEventHandler.RtcLogLevel sLogLevel = IRtcEngineEventHandler.RtcLogLevel.RTC_LOG_LEVEL_INFO;
    public static volatile String[] sApiServerHosts;
    public static volatile String sApiServerHost;
    public static volatile boolean sForceGlobalApiServer;
    public static volatile ByteRtcEnv sEnv = ByteRtcEnv.kByteRtcEnvProduct;
    public static volatile String sDeviceId;
    private static RtcEngine sInstance;

    public final Context context;
    public final String appId;
    public final Object sharedEglContext;
    public IRtcEngineInternalEventHandler internalEventHandler;
    public IRtcEngineAudioDeviceEventHandler audioDeviceEventHandler;
    public IAudioFrameObserver audioFrameObserver;
    public Runnable onDestroyCompleted;
    public final Map<String, IRtcRoom> rooms = new HashMap<>();
    public final Map<String, IVideoSink> localRenders = new HashMap<>();
    public final Map<String, IVideoSink> remoteRenders = new HashMap<>();
    public final Map<String, SubscribeConfig> subscriptions = new HashMap<>();
    public final Set<String> mutedRemoteAudio = new HashSet<>();
    public final Set<String> mutedRemoteVideo = new HashSet<>();
    public VideoCanvas remoteCanvas;
    public String channelId;
    public String userId;
    public boolean joined;
    public boolean audioEnabled = true;
    public boolean videoEnabled;
    public boolean localAudioEnabled = true;
    public boolean localVideoEnabled = true;
    public boolean localAudioMuted;
    public boolean localVideoMuted;
    public boolean allRemoteAudioMuted;
    public boolean allRemoteVideoMuted;
    public boolean defaultRemoteAudioMuted;
    public boolean defaultRemoteVideoMuted;
    public boolean autoSubscribe = true;
    public boolean previewing;
    public boolean speakerphone = true;
    public boolean defaultRouteToSpeaker = true;
    public boolean inEarMonitoring;
    public boolean frontCamera = true;
    public boolean externalVideoSource;
    public boolean externalAudioDevice;
    public int channelProfile;
    public int clientRole;
    public int mirrorMode;
    public int publishFallbackOption;
    public int recordingVolume = 100;
    public int playbackVolume = 100;
    public int volumeIndicationInterval;
    public VideoStreamDescription[] videoResolutions;
    public String audioMixingFile;
    public LiveTranscoding transcoding;
    public LiveTranscoding.Layout compositingLayout;
    public String mediaServerAddr;
    private long nextMessageId;
    /** The users in each channel, this device's and the others'. */
    public static final Map<String, Set<String>> sChannelUsers = new HashMap<>();

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler, Object sharedEglContext) {
        this.context = context;
        this.appId = appId;
        this.sharedEglContext = sharedEglContext;
        sEventHandler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        sInstance = new RtcEngine(context, appId, handler, null);
        return sInstance;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler, android.opengl.EGLContext eglContext) {
        sInstance = new RtcEngine(context, appId, handler, eglContext);
        return sInstance;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler, javax.microedition.khronos.egl.EGLContext eglContext) {
        sInstance = new RtcEngine(context, appId, handler, eglContext);
        return sInstance;
    }

    /** Ends the engine made last: it leaves its channel and rooms, then runs its destroy callback. */
    public static synchronized void destroy() {
        RtcEngine engine = sInstance;
        sInstance = null;
        if (engine == null) {
            return;
        }
        engine.leaveChannel();
        for (IRtcRoom room : engine.rooms.values()) {
            room.destroy();
        }
        engine.rooms.clear();
        if (engine.onDestroyCompleted != null) {
            engine.onDestroyCompleted.run();
        }
    }

    public static String getSdkVersion() {
        return "0.0.0-standin";
    }

    public static void setRtcEngineEventHandler(IRtcEngineEventHandler handler) {
        sEventHandler = handler;
    }

    public static void setRtcNativeLibraryLoader(RtcNativeLibraryLoader loader) {
        sLibraryLoader = loader;
    }

    public static void setLoggerMessageLevel(IRtcEngineEventHandler.RtcLogLevel level) {
        sLogLevel = level;
    }

    public static void setApiServerHost(String[] hosts, String host) {
        sApiServerHosts = hosts;
        sApiServerHost = host;
    }

    public static void ForceGlobalAPIServer(boolean value) {
        sForceGlobalApiServer = value;
    }

    public static void setEnv(ByteRtcEnv env) {
        sEnv = env;
    }

    public static void setDeviceId(String deviceId) {
        sDeviceId = deviceId;
    }

    public void setRtcEngineInternalEventHandler(IRtcEngineInternalEventHandler handler) {
        internalEventHandler = handler;
    }

    public void setAudioDeviceEventHandler(IRtcEngineAudioDeviceEventHandler handler) {
        audioDeviceEventHandler = handler;
    }

    public void setOnDestroyCompletedCallback(Runnable callback) {
        onDestroyCompleted = callback;
    }

    public IRtcRoom createRoom(String roomId) {
        IRtcRoom room = new IRtcRoom(roomId);
        rooms.put(roomId, room);
        return room;
    }

    public int joinChannel(String token, String channelId, String info, String uid) {
        this.channelId = channelId;
        this.userId = uid;
        joined = true;
        IRtcEngineEventHandler handler = sEventHandler;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelId, uid, 0);
        }
        synchronized (RtcEngine.class) {
            Set<String> users = sChannelUsers.computeIfAbsent(channelId, id -> new HashSet<>());
            for (String other : users) {
                remoteUserChanged(channelId, other, true);
            }
            users.add(uid);
        }
        return 0;
    }

    /** Another device's user joins (or leaves) channelId: the engine in that channel hears of it on the main looper. */
    public static synchronized void remoteUserChanged(String channelId, String uid, boolean joins) {
        if (joins) {
            sChannelUsers.computeIfAbsent(channelId, id -> new HashSet<>()).add(uid);
        } else if (sChannelUsers.containsKey(channelId)) {
            sChannelUsers.get(channelId).remove(uid);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            RtcEngine engine = sInstance;
            IRtcEngineEventHandler handler = sEventHandler;
            if (engine == null || handler == null || !engine.joined || !channelId.equals(engine.channelId)) {
                return;
            }
            if (joins) {
                handler.onUserJoined(uid, 0);
            } else {
                handler.onUserOffline(uid, 0);
            }
        });
    }

    public void leaveChannel() {
        if (!joined) {
            return;
        }
        joined = false;
        synchronized (RtcEngine.class) {
            if (sChannelUsers.containsKey(channelId)) {
                sChannelUsers.get(channelId).remove(userId);
            }
        }
        subscriptions.clear();
        IRtcEngineEventHandler handler = sEventHandler;
        if (handler != null) {
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        }
    }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        IRtcEngineEventHandler handler = sEventHandler;
        if (handler != null && old != role) {
            handler.onClientRoleChanged(old, role);
        }
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public void enableAutoSubscribe(boolean enabled) {
        autoSubscribe = enabled;
    }

    public void subscribeStream(String streamId, SubscribeConfig config) {
        subscriptions.put(streamId, config);
    }

    public void enableAudio() {
        audioEnabled = true;
    }

    public void disableAudio() {
        audioEnabled = false;
    }

    public void enableVideo() {
        videoEnabled = true;
    }

    public void disableVideo() {
        videoEnabled = false;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public void enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        inEarMonitoring = enabled;
        return 0;
    }

    public int setVideoResolutions(VideoStreamDescription[] descriptions) {
        videoResolutions = descriptions;
        return 0;
    }

    public int setVideoResolution(int width, int height, int fps, int bitrate) {
        VideoStreamDescription description = new VideoStreamDescription();
        description.videoSize = new android.util.Pair<>(width, height);
        description.frameRate = fps;
        description.maxKbps = bitrate;
        videoResolutions = new VideoStreamDescription[]{description};
        return 0;
    }

    public int setLocalVideoMirrorMode(int mode) {
        mirrorMode = mode;
        return 0;
    }

    public int setupLocalVideoRender(IVideoSink sink, String uid, boolean ownSink) {
        return setupLocalVideoRender(sink, uid);
    }

    public int setupLocalVideoRender(IVideoSink sink, String uid) {
        if (sink == null) {
            localRenders.remove(uid);
        } else {
            localRenders.put(uid, sink);
        }
        return 0;
    }

    public int setupRemoteVideoRender(IVideoSink sink, String uid, boolean ownSink) {
        return setupRemoteVideoRender(sink, uid);
    }

    public int setupRemoteVideoRender(IVideoSink sink, String uid) {
        if (sink == null) {
            remoteRenders.remove(uid);
        } else {
            remoteRenders.put(uid, sink);
        }
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public void muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public void muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        allRemoteVideoMuted = muted;
        return 0;
    }

    public void setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        defaultRemoteAudioMuted = muted;
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        defaultRemoteVideoMuted = muted;
        return 0;
    }

    public void muteRemoteAudioStream(String uid, boolean muted) {
        if (muted) {
            mutedRemoteAudio.add(uid);
        } else {
            mutedRemoteAudio.remove(uid);
        }
    }

    public int muteRemoteVideoStream(String uid, boolean muted) {
        if (muted) {
            mutedRemoteVideo.add(uid);
        } else {
            mutedRemoteVideo.remove(uid);
        }
        return 0;
    }

    /** Nobody else is in the channel of the stand-in, so a message goes nowhere; it gets an id. */
    public void sendCustomMessage(String message) {
        nextMessageId++;
    }

    public long sendMessage(String uid, String message) {
        return ++nextMessageId;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public void setExternalVideoSource(boolean enabled, boolean isCaptureFrontCamera, boolean isCaptureLeftCamera, boolean isScreenSource) {
        externalVideoSource = enabled;
    }

    /** Accepts a frame while an external video source is set; nothing is encoded. */
    public boolean pushExternalVideoFrame(ExtVideoFrame frame) {
        return externalVideoSource && frame != null;
    }

    public boolean setExternalAudioDevice(boolean enabled, int sampleRate, int recordChannels, int playoutChannels) {
        externalAudioDevice = enabled;
        return true;
    }

    /** Accepts recorded audio while an external audio device is set; nothing is encoded. */
    public boolean pushExternalAudioFrame(byte[] data, int sampleRate) {
        return externalAudioDevice && data != null;
    }

    /** Nobody plays out in the stand-in: the buffer is filled with silence. */
    public boolean pullExternalAudioFrame(byte[] data, int sampleRate) {
        if (!externalAudioDevice || data == null) {
            return false;
        }
        java.util.Arrays.fill(data, (byte) 0);
        return true;
    }

    public boolean setMixedAudioFrameParameters(int sampleRate, int samplesPerCall) {
        return true;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        audioFrameObserver = observer;
        return 0;
    }

    public int setMediaServerAddr(String host) {
        mediaServerAddr = host;
        return 0;
    }

    public int setPublishFallbackOption(int option) {
        publishFallbackOption = option;
        return 0;
    }

    public int startAudioMixing(String filePath, boolean isLocalPlay, boolean isPublish, int cycle) {
        audioMixingFile = filePath;
        return 0;
    }

    /** Mixing ends at once in the stand-in, and the handler is told so when a file was mixing. */
    public int stopAudioMixing() {
        boolean wasMixing = audioMixingFile != null;
        audioMixingFile = null;
        IRtcEngineEventHandler handler = sEventHandler;
        if (wasMixing && handler != null) {
            handler.onAudioMixingFinished();
        }
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public void enableLiveTranscoding(LiveTranscoding transcoding) {
        this.transcoding = transcoding;
    }

    public void disableLiveTranscoding() {
        transcoding = null;
    }

    public void setVideoCompositingLayout(LiveTranscoding.Layout layout) {
        compositingLayout = layout;
    }

    public int setDefaultAudioRouteToSpeakerPhone(boolean defaultToSpeaker) {
        defaultRouteToSpeaker = defaultToSpeaker;
        speakerphone = defaultToSpeaker;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }
}

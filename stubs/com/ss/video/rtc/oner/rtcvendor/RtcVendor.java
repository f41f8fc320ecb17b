// Stand-in for the RTC layer's RtcVendor: the interface every vendor engine implements for the RTC
// wrapper (the engine itself is a host that is not rebuilt).
package com.ss.video.rtc.oner.rtcvendor;

import android.content.Context;
import android.opengl.EGLContext;
import android.view.SurfaceView;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.eduengine.RtcRoomAdapter;
import com.ss.video.rtc.oner.handler.OnerEngineInternalEventHandlerProxy;
import com.ss.video.rtc.oner.video.IOnerVideoSink;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;

public interface RtcVendor {
    /**
     * Told as a user's video starts rendering, renders a frame and stops rendering.
     */
    interface RenderCallback {
        void onVideoRenderStart(String uid);

        void onVideoFrameRender(String uid);

        void onVideoRenderStop(String uid);
    }

    int setupLocalVideo(OnerVideoCanvas videoCanvas);

    int setupRemoteVideo(OnerVideoCanvas videoCanvas);

    SurfaceView createSurfaceView(Context context, String uid);

    String getName();

    String getProviderSdkVersion();

    boolean create(String appId, byte[] extraInfo, Context context, RtcVendorHandler handler);

    boolean create(String appId, byte[] extraInfo, Context context, RtcVendorHandler handler, EGLContext eglContext);

    boolean create(String appId, byte[] extraInfo, Context context, RtcVendorHandler handler, javax.microedition.khronos.egl.EGLContext eglContext);

    RtcRoomAdapter createRoom(String roomId);

    void setLoggerMessageLevel(OnerDefines.OnerRtcLogLevel level);

    void setLogFile(String key);

    void setLogFilter(OnerDefines.LogFilter filter);

    void setUseTestEnvironment(boolean useTestEvn);

    void setApiServerHost(String[] hosts, String host);

    void setForceGlobalAPIServer(boolean value);

    void setEnvMode(int mode);

    int setLocalVideoMirrorMode(OnerDefines.MirrorMode mode);

    int setDefaultAudioRouteToSpeakerphone(boolean defaultToSpeaker);

    int setChannelProfile(OnerDefines.ChannelProfile profile);

    void enableSendDualStream(boolean enabled);

    void enableRecvDualStream(boolean enabled);

    void enableAudio(boolean enabled);

    int enableAudioVolumeIndication(int interval, int smooth);

    int enableInEarMonitoring(boolean enabled);

    void enableVideo(boolean enabled);

    void enableIntInteractVersion(boolean enabled);

    boolean isEnableIntInteractVersion();

    int setVideoResolution(int width, int height, int fps, int bitrate);

    void setVideoLowStreamResolution(int width, int height, int fps, int bitrate);

    int setRemoteVideoStream(String uid, int type);

    int setRemoteDefaultVideoStreamType(int type);

    int setupLocalVideoRender(IOnerVideoSink videoSink, String uid);

    int setupRemoteVideoRender(IOnerVideoSink videoSink, String uid);

    int enableLocalVideo(boolean enabled);

    void muteLocalAudioStream(boolean muted);

    int muteLocalVideoStream(boolean muted);

    void muteAllRemoteAudioStreams(boolean muted);

    int muteAllRemoteVideoStreams(boolean muted);

    int setDefaultMuteAllRemoteVideoStreams(boolean muted);

    void setDefaultMuteAllRemoteAudioStreams(boolean muted);

    void muteRemoteAudioStream(String uid, boolean muted);

    int muteRemoteVideoStream(String uid, boolean muted);

    void enableLocalAudio(boolean enabled);

    int joinChannel(String token, String channelId, String info, String uid, String innerInfo);

    void leaveChannel();

    void sendCustomMessage(String message);

    long sendMessage(String uid, String message);

    void startPreview();

    void stopPreview();

    boolean pushExternalVideoFrame(OnerVideoFrame videoFrame);

    int pushExternalAudioFrame(byte[] data, long timestamp, int sampleRate);

    int pullPlaybackAudioFrame(byte[] data, int sampleRate);

    int setMediaServerAddr(String host);

    void setDeviceId(String deviceId);

    int setLocalPublishFallbackOption(int option);

    int setRemoteSubscribeFallbackOption(int option);

    int startAudioMixing(String filePath, boolean isLocalPlay, boolean isPublish, int cycle);

    int adjustRecordingSignalVolume(int volume);

    int adjustPlaybackSignalVolume(int volume);

    int stopAudioMixing();

    int setClientRole(OnerDefines.ClientRole role);

    int switchCamera();

    void enableLiveTranscoding(OnerLiveTranscoding liveTranscoding);

    void setVideoCompositingLayout(OnerLiveTranscoding liveTranscoding);

    boolean setMixedAudioFrameParameters(int sampleRate, int samplesPerCall);

    int registerAudioFrameObserver(IOnerAudioFrameObserver observer);

    void disableLiveTranscoding();

    void destroy(boolean destroyEngine);

    void setOnDestroyCompletedCallback(Runnable callback);

    int setExternalAudioSource(boolean enabled, int sampleRate, int channels);

    void setExternalVideoSource(boolean enabled, boolean isCaptureFrontCamera, boolean isCaptureLeftCamera, boolean isScreenSource);

    void setExternalVideoRender(boolean enabled, int format);

    void enableExternalAudioDevice(boolean enable);

    int setExternalAudioSink(boolean enabled, int sampleRate, int channels);

    int setEnableSpeakerphone(boolean enabled);

    boolean isSpeakerphoneEnabled();

    int setParameters(String parameters);

    void setEngineInternalEventHandler(RtcVendorInternalEventHandler handler);

    void setByteEngineInternalEventHandler(OnerEngineInternalEventHandlerProxy handler);
}

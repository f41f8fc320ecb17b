// Stand-in for the RTC layer's OnerEngine: the engine API the app drives (OnerEngineImpl implements
// it), with the process-wide environment mode and device id set before an engine is made, and its factory, which
// starts the RTC layer's threads once and makes the engine.
package com.ss.video.rtc.oner;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.handler.OnerEngineInternalEventHandler;
import com.ss.video.rtc.oner.onerengineimpl.OnerEngineImpl;
import com.ss.video.rtc.oner.report.OnerOneClickHelpOption;
import com.ss.video.rtc.oner.utils.OnerThreadpool;
import com.ss.video.rtc.oner.video.IOnerVideoSink;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;
import com.ss.video.rtc.oner.video.OnerVideoProfile;

public abstract class OnerEngine {
    public static volatile int envMode = 1;
    public static volatile String deviceId;

    private static boolean threadsStarted;

    public static synchronized OnerEngine create(Context context, String appId, OnerEngineHandler handler) {
        if (!threadsStarted) {
            OnerThreadpool.startup();
            threadsStarted = true;
        }
        return new OnerEngineImpl(context, appId, handler);
    }

    public static void setEnvironmentMode(int mode) {
        envMode = mode;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public abstract String getSdkVersion();

    public abstract void setUseTestEnvironment(boolean isUseTestEnvironment);

    public abstract void setForceGlobalAPIServer(boolean useGlobalAPIServer);

    public abstract void setEngineInternalEventHandler(OnerEngineInternalEventHandler onerEngineInternalEventHandler);

    public abstract int setupLocalVideo(OnerVideoCanvas videoCanvas);

    public abstract void setVideoEncoderMode(boolean isSingle);

    public abstract void enableLocalAudio(boolean enable);

    public abstract int setChannelProfile(OnerDefines.ChannelProfile channelProfile);

    public abstract void disableAudio();

    public abstract int setClientRole(OnerDefines.ClientRole clientRole);

    public abstract void enableAudio();

    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);

    public abstract boolean isSpeakerphoneEnabled();

    public abstract int setEnableSpeakerphone(boolean enabled);

    public abstract void setDefaultMuteAllRemoteAudioStreams(boolean mute);

    public abstract int setDefaultMuteAllRemoteVideoStreams(boolean mute);

    public abstract void muteAllRemoteAudioStreams(boolean muted);

    public abstract int setupRemoteVideo(OnerVideoCanvas videoCanvas);

    public abstract int enableLocalVideo(boolean enable);

    public abstract void startPreview();

    public abstract int joinChannel(String optionalInfo);

    public abstract void leaveChannel();

    public abstract void stopPreview();

    public abstract void enableVideo();

    public abstract void disableVideo();

    public abstract int muteLocalVideoStream(boolean muted);

    public abstract void muteLocalAudioStream(boolean muted);

    public abstract int muteAllRemoteVideoStreams(boolean muted);

    public abstract int setRemoteDefaultVideoStreamType(int type);

    public abstract int muteRemoteVideoStream(String uid, boolean muted);

    public abstract void muteRemoteAudioStream(String uid, boolean muted);

    public abstract int switchCamera();

    public abstract int setVideoResolution(int width, int height, int frameRate, int bitrate);

    public abstract void setVideoLowStreamResolution(int width, int height, int frameRate, int bitrate);

    public abstract int setLocalRenderMode(OnerDefines.RenderMode renderMode);

    public abstract int setRemoteRenderMode(String uid, OnerDefines.RenderMode renderMode);

    public abstract void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode, boolean needRender);

    public abstract void setExternalAudioSource(boolean enable, int sampleRate, int channels);

    public abstract int setLocalVideoMirrorMode(OnerDefines.MirrorMode mode);

    public abstract boolean pushExternalVideoFrame(OnerVideoFrame videoFrame);

    public abstract int registerAudioFrameObserver(IOnerAudioFrameObserver observer);

    public abstract int pullPlaybackAudioFrame(byte[] data, int lengthInByte);

    public abstract void setExternalAudioSink(boolean enable, int sampleRate, int channels);

    public abstract int pushExternalAudioFrame(byte[] data, long timestamp, int length);

    public abstract void setLogFile(String filePath);

    public abstract void setLogFilter(OnerDefines.LogFilter filter);

    public abstract boolean setMixedAudioFrameParameters(int samplesPerSec, int channels);

    public abstract long sendMessage(String uid, String message);

    public abstract void sendCustomMessage(String customMsg);

    public abstract int setParameters(String parameters);

    public abstract int setMediaServerAddr(String addr);

    public abstract int enableAudioVolumeIndication(int interval, int smooth);

    public abstract void enableAutoSubscribe(boolean enable);

    public abstract void enableLiveTranscoding(OnerLiveTranscoding transcoding);

    public abstract void disableLiveTranscoding();

    public abstract void setVideoCompositingLayout(OnerLiveTranscoding transcoding);

    public abstract int setLocalPublishFallbackOption(int option);

    public abstract int setRemoteSubscribeFallbackOption(int option);

    public abstract int enableInEarMonitoring(boolean enabled);

    public abstract int adjustPlaybackSignalVolume(int volume);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);

    public abstract int stopAudioMixing();

    public abstract void enableSendDualStream(boolean enable);

    public abstract void enableRecvDualStream(boolean enable);

    public abstract int setRemoteVideoStream(String uid, int type);

    public abstract SurfaceView createRenderView(Context context, String byteViewType);

    public abstract TextureView createTextureRenderView(Context context);

    public abstract int setupLocalVideoRender(IOnerVideoSink renderSink, String uid);

    public abstract int setupRemoteVideoRender(IOnerVideoSink renderSink, String uid);

    public abstract String getEngineName();

    public abstract int configureEngine(String token, String channel, String userId, int serviceLevel);

    public abstract int configureEngine(String token, String channel, String userId);

    public abstract int configureEngine(String token, String channel, String userId, String subSdk);

    public abstract void oneClickForHelpWithMessage(OnerOneClickHelpOption option);

    public abstract int setVideoProfile(OnerVideoProfile.VideoProfile videoProfile, boolean swapWidthAndHeight);
}

/*
 * Declares the operations an RTC engine offers its callers: log and encoder settings, dual-stream
 * and resolution settings, audio and video enable and mute switches, speaker routing, joining and
 * leaving a channel, destroying the engine, local and remote rendering, external video input,
 * stream publishing, transcoding and audio mixing. Some setters return an int and others return
 * void, so a caller can read a result only where the signature gives one. Remote users are
 * addressed by a String uid throughout.
 */
package com.ss.video.rtc.oner.engine;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.handler.OnerEngineInternalEventHandlerProxy;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;
import com.ss.video.rtc.oner.video.OnerVideoProfile;

public interface Engine {

    // basic info
    void setLogFile(String filePath);
    void setLogFilter(OnerDefines.LogFilter filter);

    void setLoggerMessageLevel(OnerDefines.OnerRtcLogLevel logLevel);

    void setVideoEncoderMode(boolean isHwEncoder);
    void setEngineInternalEventHandler(OnerEngineInternalEventHandlerProxy eventHandler);
    boolean isUseTexture();
    /**
     * Takes a plain int, so the set of valid mode values is decided by each implementation rather
     * than by this interface.
     */
    void setEnvMode(int envMode);

    // basic
    void enableSendDualStream(boolean enabled);
    void enableRecvDualStream(boolean enabled);
    int setChannelProfile(OnerDefines.ChannelProfile channelProfile);
    /**
     * Width, height, frame rate and bitrate arrive as four separate ints, in the same order that
     * setVideoResolution uses for the main stream.
     */
    void setVideoLowStreamResolution(int width, int height, int frameRate, int bitrate);
    int setClientRole(OnerDefines.ClientRole clientRole);
    int setVideoProfile(OnerVideoProfile.VideoProfile profile, boolean swapWidthAndHeight);
    int setVideoResolution(int width, int height, int frameRate, int maxBitrate);
    int setParameters(String parameters);

    int setRemoteDefaultVideoStreamType(int streamType);

    void enableVideo();
    void enableAudio();
    void disableVideo();
    void disableAudio();
    void muteAllRemoteAudioStreams(boolean muted);
    void setDefaultMuteAllRemoteAudioStreams(boolean defaultMuted);
    void muteLocalAudioStream(boolean mute);
    void enableLocalAudio(boolean enabled);
    int muteAllRemoteVideoStreams(boolean muted);
    int setDefaultMuteAllRemoteVideoStreams(boolean defaultMuted);
    int enableAudioVolumeIndication(int interval, int smooth);
    String getName();
    void enableAutoSubscribe(boolean enabled);

    // media device
    int setEnableSpeakerphone(boolean enabled);
    int setDefaultAudioRoutetoSpeakerphone(boolean enabled);
    int enableInEarMonitoring(boolean enabled);
    boolean isSpeakerphoneEnabled();

    // setup
    int joinChannel(String token, String channel, String optionalInfo, String optionalUid);
    void leaveChannel();
    void destroy();

    void startPreview();
    void stopPreview();
    int switchCamera();
    int setLocalRenderMode(OnerDefines.RenderMode mode);
    SurfaceView CreateRenderView(Context context, String name);
    TextureView CreateTextureRenderView(Context context);
    /**
     * All four switches travel together in one call rather than through separate setters, so a
     * caller that changes one must pass the other three again.
     */
    void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode,
                                boolean needRender);
    boolean pushExternalVideoFrame(OnerVideoFrame frame);
    int setupLocalVideo(OnerVideoCanvas canvas);
    int setupRemoteVideo(OnerVideoCanvas canvas);
    int setRemoteRenderMode(String uid, OnerDefines.RenderMode mode);

    // biz

    int enableLocalVideo(boolean enabled);
    int muteLocalVideoStream(boolean muted);
    void muteRemoteAudioStream(String uid, boolean muted);
    int muteRemoteVideoStream(String uid, boolean muted);
    int setRemoteVideoStream(String uid, int streamType);
    int adjustRecordingSignalVolume(int volume);
    int setLocalVideoMirrorMode(OnerDefines.MirrorMode mirrorMode);

    /**
     * Only a Runnable is supplied here; this interface does not fix when the implementation runs
     * it.
     */
    void setOnDestroyCompletedCallback(Runnable callback);

    boolean createSubEngine();

    int setLiveTranscoding(OnerLiveTranscoding transcoding);
    /**
     * Publishing is keyed by the URL string, and removePublishStreamUrl takes that same string to
     * undo it.
     */
    int addPublishStreamUrl(String url, boolean transcodingEnabled);
    int removePublishStreamUrl(String url);
    /**
     * The file path, two behaviour flags and a cycle count are given in one call, while
     * stopAudioMixing takes no arguments.
     */
    int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);
    int stopAudioMixing();
}

/*
 * Keeps one process-wide record of engine settings: channel and role choices, video presets,
 * logging options, mute and enable flags, speaker routing, external audio and video sources,
 * dual-stream options, observers and transcoding state. The single instance comes from instance(),
 * backed by a holder class whose static field is created on first use. Callers write and read the
 * public fields directly. reset() puts most fields back to their declared starting values. The
 * nested classes are plain value holders stored in fields of this record.
 */
package com.ss.video.rtc.oner.data;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.engine.TransCodingState;
import com.ss.video.rtc.oner.video.IOnerVideoSink;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoPreset;

public class OnerEngineData {

    /**
     * reset() does not touch this field, so it keeps its value across resets.
     */
    public int envMode = 1;

    public OnerDefines.ChannelProfile channelProfile;
    public boolean swapWidthAndHeight;
    public OnerVideoPreset videoPreset;
    public OnerDefines.ClientRole clientRole;
    public OnerVideoCanvas localVideoCanvas;
    public String logFile;
    public OnerDefines.LogFilter logFilter;
    public OnerDefines.OnerRtcLogLevel logLevel;
    public boolean muteAllRemoteAudio;
    public boolean defaultMuteAllRemoteAudio;
    public boolean muteAllRemoteVideo;
    public boolean defaultMuteAllRemoteVideo;

    public String optionalInfo;
    public OnerDefines.RenderMode localRenderMode;
    /**
     * This is a boxed Boolean, so it has a third state, null. Null is its starting value, and
     * reset() restores it, as it does for enableSpeakerphone and enableInEarMonitoring.
     */
    public Boolean routeToSpeakerphone;
    public Boolean enableSpeakerphone;
    public boolean startPreview;
    public boolean muteLocalVideo = false;
    public boolean muteLocalAudio = false;
    public boolean enableLocalVideo = true;
    public boolean enableLocalAudio = true;
    public boolean enableVideo = true;
    public boolean enableAudio = true;

    /**
     * Like envMode, this field is left alone by reset().
     */
    public String deviceId = "unknown";

    public Boolean enableInEarMonitoring;
    public OnerDefines.MirrorMode mirrorMode = OnerDefines.MirrorMode.DEFAULT_MIRROR_MODE;

    public VolumeIndication volumeIndication;

    public ExternalVideoSource externalVideoSource;
    public ExternalAudioSource externalAudioSource;
    public ExternalAudioSink externalAudioSink;
    public String parameters = null;
    public boolean enableLog = true;
    public boolean enableSendDualStream = false; // 发送双流
    public boolean enableRecvDualStream = false; // 接收双流
    public int remoteDefaultVideoStreamType = 0; // 接收大流： 0， 接收小流： 1
    public OnerVideoPreset videoLowStreamVideoPreset; // 小流分辨率

    public IOnerVideoSink localVideoSink = null;
    public String localVideoSinkUid = "";

    public String mediaServerAddr = null;

    public boolean isUseTestEnvironment = false;
    public boolean useGlobalAPIServer = false;

    public IOnerAudioFrameObserver audioFrameObserver = null;
    public int publicFallbackOption = 0;
    public int subscribeFallbackOption = 0;
    public AudioMixSettings audioMixSettings;
    /**
     * Created together with the record. reset() clears it through its own reset() instead of
     * replacing it, so the same object stays in this field afterwards.
     */
    public TransCodingState transCodingState = new TransCodingState();
    public OnerLiveTranscoding onerLiveTranscoding = null;


    /**
     * Returns the same object on every call. The holder relies on JVM class initialization, which
     * runs once and is thread-safe, so no locking is needed here.
     */
    public static OnerEngineData instance() {
        return OnerEngineData.SingletonHelper.INSTANCE;
    }

    /**
     * Restores each field to the value its declaration gives, except envMode and deviceId, which
     * keep whatever they were last set to. Object and boxed fields go back to null, and
     * localVideoSinkUid goes back to the empty string it started with.
     */
    public void reset() {
        this.channelProfile = null;
        this.swapWidthAndHeight = false;
        this.videoPreset = null;
        this.clientRole = null;
        this.localVideoCanvas = null;
        this.logFile = null;
        this.logFilter = null;
        this.logLevel = null;
        this.muteAllRemoteAudio = false;
        this.defaultMuteAllRemoteAudio = false;
        this.muteAllRemoteVideo = false;
        this.defaultMuteAllRemoteVideo = false;
        this.optionalInfo = null;
        this.localRenderMode = null;
        this.routeToSpeakerphone = null;
        this.enableSpeakerphone = null;
        this.startPreview = false;
        this.muteLocalVideo = false;
        this.muteLocalAudio = false;
        this.enableLocalVideo = true;
        this.enableLocalAudio = true;
        this.enableVideo = true;
        this.enableAudio = true;
        this.enableInEarMonitoring = null;
        this.mirrorMode = OnerDefines.MirrorMode.DEFAULT_MIRROR_MODE;
        this.volumeIndication = null;
        this.externalVideoSource = null;
        this.externalAudioSource = null;
        this.externalAudioSink = null;
        this.parameters = null;
        this.enableLog = true;
        this.enableSendDualStream = false;
        this.enableRecvDualStream = false;
        this.remoteDefaultVideoStreamType = 0;
        this.videoLowStreamVideoPreset = null;
        this.localVideoSink = null;
        this.localVideoSinkUid ="";
        this.mediaServerAddr = null;
        this.isUseTestEnvironment = false;
        this.useGlobalAPIServer = false;
        this.audioFrameObserver = null;
        this.publicFallbackOption = 0;
        this.subscribeFallbackOption = 0;
        this.audioMixSettings = null;
        this.transCodingState.reset();
        this.onerLiveTranscoding = null;
    }

    /**
     * Holds the lone instance. Its static initializer runs only when INSTANCE is first read, which
     * in this code happens only inside instance().
     */
    public static class SingletonHelper {
        private static final OnerEngineData INSTANCE = new OnerEngineData();

        private SingletonHelper() {
        }
    }

    /**
     * Stores the interval and smooth values as given, with no range checks.
     */
    public static class VolumeIndication {
        public int interval;
        public int smooth;

        public VolumeIndication(int interval, int smooth) {
            this.interval = interval;
            this.smooth = smooth;
        }
    }

    /**
     * Four flags for an external video feed, stored as given.
     */
    public static class ExternalVideoSource {
        public boolean enable;
        public boolean useTexture;
        public boolean pushMode;
        public boolean needRender;

        public ExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode, boolean needRender) {
            this.enable = enable;
            this.useTexture = useTexture;
            this.pushMode = pushMode;
            this.needRender = needRender;
        }
    }

    /**
     * sampleRate and channels are stored unchecked, so zero or negative values pass through
     * unchanged.
     */
    public static class ExternalAudioSource {
        public boolean enable;
        public int sampleRate;
        public int channels;

        public ExternalAudioSource(boolean enable, int sampleRate, int channels) {
            this.enable = enable;
            this.sampleRate = sampleRate;
            this.channels = channels;
        }
    }

    /**
     * Same shape as ExternalAudioSource, used for the outgoing audio side, and its values are
     * likewise unchecked.
     */
    public static class ExternalAudioSink {
        public boolean enable;
        public int sampleRate;
        public int channels;

        public ExternalAudioSink(boolean enable, int sampleRate, int channels) {
            this.enable = enable;
            this.sampleRate = sampleRate;
            this.channels = channels;
        }
    }

    /**
     * Private so that instance() is the only way to get the record.
     */
    private OnerEngineData() {
    }


}

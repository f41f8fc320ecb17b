/*
 * Turns a provider name into a working engine and replays saved configuration onto it.
 * createEngine validates the name, maps it to a vendor class name and loads that class by
 * reflection. getEngine then calls the class's public no-argument constructor and wraps the
 * resulting RtcVendor in an RtcEngineWrapper, and each failure after validation yields null, so
 * callers must check the result. Stored OnerEngineData is applied by setEngineBeforeJoinChannel
 * before joining, and setEngineAfterJoinChannel sends the speaker routing again afterwards; both
 * return without effect when the engine or the data is null.
 */
package com.ss.video.rtc.oner.engine;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.data.OnerEngineData;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.rtcvendor.RtcVendor;
import com.ss.video.rtc.oner.utils.OnerLogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class RtcEngineFactory {
    private static final String TAG = RtcEngineFactory.class.getSimpleName();

    /**
     * An invalid or null name throws rather than returning null; doing this check first also keeps
     * the string switch below from throwing NullPointerException on null.
     */
    public static RtcEngineWrapper createEngine(String provider) {
        if (!RtcProvider.isValidProvider(provider)) {
            throw new IllegalArgumentException("bad provider:" + provider);
        }

        String vendorName;
        switch (provider) {
            case RtcProvider.BYTE:
                vendorName = "com.ss.video.rtc.oner.rtcvendor.Byte.ByteRtcEngineWrapper";
                break;
            case RtcProvider.ZEGO:
                vendorName = "com.ss.video.rtc.oner.rtcvendor.Zego.ZegoRtcEngineWrapper";
                break;
            case RtcProvider.AGORA:
                vendorName = "com.ss.video.rtc.oner.rtcvendor.Agora.AgoraRtcEngineWrapper";
                break;
            case RtcProvider.TWILIO:
                vendorName = "com.ss.video.rtc.oner.rtcvendor.twilio.TwilioRtcEngineWrapper";
                break;
            // Reached only if RtcProvider accepts a name that this switch lacks; it reports an
            // error and returns null.
            default:
                OnerReport.error(-1,
                        "unknown data provider: " + provider);
                return null;
        }
        Class<?> vendorClz = null;
        try {
            vendorClz = Class.forName(vendorName);
        } catch (ClassNotFoundException e) {
            return null;
        }
        return getEngine(vendorClz);
    }

    /**
     * getConstructor finds only a public no-argument constructor; without one, the error is
     * reported and null is returned.
     */
    private static RtcEngineWrapper getEngine(Class<?> vendorClz) {
        Constructor<?> constructor = null;
        try {
            constructor = vendorClz.getConstructor();
        } catch (NoSuchMethodException e1) {

            OnerReport.error(-1, "cannot find constructor: " + vendorClz);

            return null;
        }

        RtcEngineWrapper result = null;
        try {
            // The instance must be an RtcVendor; a ClassCastException from this cast is not among
            // the caught exceptions and propagates to the caller.
            RtcVendor vendor = (RtcVendor)constructor.newInstance();
            result = new RtcEngineWrapper(vendor);
        } catch (IllegalAccessException e) {
            // Prefers the wrapped cause, which for InvocationTargetException is the exception the
            // vendor constructor threw; result stays null on each of these paths.
            OnerReport.error(-1, e.getCause() == null ? e.getMessage() : e.getCause().toString());
        } catch (InstantiationException e) {
            OnerReport.error(-1, e.getCause() == null ? e.getMessage() : e.getCause().toString());
        } catch (InvocationTargetException e) {
            OnerReport.error(-1, e.getCause() == null ? e.getMessage() : e.getCause().toString());
        }
        return result;
    }

    /**
     * Each routing value is compared with null, so null means the setting was never chosen and
     * nothing is sent for it; a set value is unboxed and passed on.
     */
    private static void redoAudioRouter(RtcEngineWrapper engine, OnerEngineData engineData) {
        if (engine == null || engineData == null) {
            return;
        }
        if (engineData.enableSpeakerphone != null) {
            engine.setEnableSpeakerphone(engineData.enableSpeakerphone);
        }
        if (engineData.routeToSpeakerphone != null) {
            engine.setDefaultAudioRouteToSpeakerphone(engineData.routeToSpeakerphone);
        }
    }

    /**
     * Routing is also applied before joining, so this call sends the routing saved in engineData a
     * second time once the channel is joined.
     */
    public static void setEngineAfterJoinChannel(RtcEngineWrapper engine, OnerEngineData engineData) {
        redoAudioRouter(engine, engineData);
    }

    /**
     * Fields guarded by a null check are sent only when set, while those passed without a check,
     * such as enableSendDualStream and muteLocalAudio, are always sent, so their default values
     * reach the engine too.
     */
    public static void setEngineBeforeJoinChannel(RtcEngineWrapper engine, OnerEngineData engineData) {
        if (engineData == null || engine == null) {
            return;
        }

        if (engineData.logFile != null) {
            engine.setLogFile(engineData.logFile);
        }
        if (engineData.logFilter != null) {
            engine.setLogFilter(engineData.logFilter);
        }

        engine.enableSendDualStream(engineData.enableSendDualStream);
        engine.enableRecvDualStream(engineData.enableRecvDualStream);
        if (engineData.channelProfile != null) {
            engine.setChannelProfile(engineData.channelProfile);
        }
        if (engineData.videoLowStreamVideoPreset != null) {
            // The low stream takes its width, height, fps and bandwidth from the preset, passed in
            // that order.
            engine.setVideoLowStreamResolution(engineData.videoLowStreamVideoPreset.getWidth(),
                    engineData.videoLowStreamVideoPreset.getHeight(),
                    engineData.videoLowStreamVideoPreset.getFps(),
                    engineData.videoLowStreamVideoPreset.getBandwidth());
        }
        if (engineData.videoPreset != null) {
            engine.setVideoResolution(engineData.videoPreset.getWidth(),
                    engineData.videoPreset.getHeight(),
                    engineData.videoPreset.getFps(),
                    engineData.videoPreset.getBandwidth());
        }
        if (engineData.clientRole != null) {
            engine.setClientRole(engineData.clientRole);
        }
        engine.enableVideo(engineData.enableVideo);
        engine.setRemoteDefaultVideoStreamType(engineData.remoteDefaultVideoStreamType);
        if (engineData.parameters != null) {
            engine.setParameters(engineData.parameters);
        }
        engine.enableAudio(engineData.enableAudio);

        //register audio frame observer
        if(engineData.audioFrameObserver != null){
            engine.registerAudioFrameObserver(engineData.audioFrameObserver);
        }

        engine.enableLocalAudio(engineData.enableLocalAudio);
        engine.muteLocalAudioStream(engineData.muteLocalAudio);
        engine.muteAllRemoteAudioStreams(engineData.muteAllRemoteAudio);
        engine.setDefaultMuteAllRemoteAudioStreams(engineData.defaultMuteAllRemoteAudio);
        if (engineData.volumeIndication != null) {
            engine.enableAudioVolumeIndication(engineData.volumeIndication.interval, engineData.volumeIndication.smooth);
        }

        // if the role is audience, local video is disabled before join
        if (engineData.channelProfile == OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            OnerDefines.ClientRole currentRole = engineData.clientRole;
            if (currentRole == OnerDefines.ClientRole.CLIENT_ROLE_AUDIENCE_SILENT
                    || currentRole == OnerDefines.ClientRole.CLIENT_ROLE_AUDIENCE) {
                engine.enableLocalVideo(false);
            } else {
                engine.enableLocalVideo(engineData.enableLocalVideo);
            }
        }
        else {
            engine.enableLocalVideo(engineData.enableLocalVideo);
        }
        engine.muteAllRemoteVideoStreams(engineData.muteAllRemoteVideo);
        engine.setDefaultMuteAllRemoteVideoStreams(engineData.defaultMuteAllRemoteVideo);
        redoAudioRouter(engine, engineData);
        if (engineData.externalVideoSource != null) {
            engine.setExternalVideoSource(engineData.externalVideoSource.enable,
                    engineData.externalVideoSource.useTexture,
                    engineData.externalVideoSource.pushMode,
                    engineData.externalVideoSource.needRender);
        }

        if (engineData.localVideoCanvas != null) {
            engine.setupLocalVideo(engineData.localVideoCanvas);
        }
        if (engineData.localVideoSink != null) {
            engine.setupLocalVideoRender(engineData.localVideoSink, engineData.localVideoSinkUid);
        }
        engine.setForceGlobalAPIServer(engineData.useGlobalAPIServer);
        engine.muteLocalVideoStream(engineData.muteLocalVideo);
        if (engineData.externalAudioSource != null) {
            engine.setExternalAudioSource(engineData.externalAudioSource.enable,
                    engineData.externalAudioSource.sampleRate, engineData.externalAudioSource.channels);
        }
        if (engineData.externalAudioSink != null) {
            engine.setExternalAudioSink(engineData.externalAudioSink.enable,
                    engineData.externalAudioSink.sampleRate, engineData.externalAudioSink.channels);
        }
        // The mirror mode is sent only when it differs from DEFAULT_MIRROR_MODE; otherwise no
        // mirror call is made.
        if (engineData.mirrorMode != OnerDefines.MirrorMode.DEFAULT_MIRROR_MODE) {
            engine.setLocalVideoMirrorMode(engineData.mirrorMode);
        }
        if (engineData.startPreview) {
            engine.startPreview();
        }

        // Both null and the empty string skip the call.
        if (engineData.mediaServerAddr != null && !"".equals(engineData.mediaServerAddr)) {
            engine.setMediaServerAddr(engineData.mediaServerAddr);
        }

        engine.setLocalPublishFallbackOption(engineData.publicFallbackOption);
        engine.setRemoteSubscribeFallbackOption(engineData.subscribeFallbackOption);
        // mixed audio
        if (engineData.audioMixSettings != null) {
            engine.setMixedAudioFrameParameters(engineData.audioMixSettings.samplesPerSec
                    ,engineData.audioMixSettings.channels);
        }

        IOnerAudioFrameObserver audioFrameObserver = engineData.audioFrameObserver;
        if (audioFrameObserver != null) {
            engine.registerAudioFrameObserver(audioFrameObserver);
        }

        //transcoding
        switch (engineData.transCodingState.getTransCodingState()) {
            case ENABLE:
            case UPDATE_LAYOUT:
                if (engineData.onerLiveTranscoding != null) {
                    engine.enableLiveTranscoding(engineData.onerLiveTranscoding);
                }
                break;
            case IDLE:
                OnerLogUtil.i(TAG, "transcoding  state is idle");
                break;
            // All three State values are handled above, so this branch runs only if State gains
            // another value.
            default:
                OnerLogUtil.w(TAG, "transcoding  state  error state:" + engineData.transCodingState.getTransCodingState());
                break;
        }
    }
}

/*
 * Converts values between the Oner layer's types and the Byte RTC engine's types, using only
 * static methods that share no state, so they can be called in any order. Error codes and the
 * small integer codes for buffer type and pixel format are remapped through switch tables, and
 * unlisted values fall to a fixed default or pass through unchanged. Log levels are mapped in both
 * directions with INFO as the fallback. The stats, wanted-data and frame converters each allocate
 * a fresh target object and assign fields one by one. The transcoding converters start from an
 * engine default or a fresh builder and fill in the audio, video and per-user layout regions from
 * an OnerLiveTranscoding.
 */
package com.ss.video.rtc.oner.rtcvendor.Byte.utils;

import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.live.LiveTranscoding;
import com.ss.video.rtc.engine.utils.ExtVideoFrame;
import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.perf.SourceWantedData;
import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoFrame;

import java.util.Map;

public class ByteAttributeConvertUtils {

    // ---------- convert ----------
    public static int convertErrorCode(int errCode) {
        // Each listed engine code is replaced by a fixed target code, e.g. -1000 returns 1201 and
        // -1001 returns 1305. Any code not listed, including 0 and positive values other than
        // 1023, is returned unchanged.
        switch (errCode) {
            case -1000:
                return 1201;
            case -1002:
                return 1302;
            case -1003:
                return 1303;
            case -1004:
                return 1304;
            case -1001:
                return 1305;
            case -1021:
                return 1503;
            case -1020:
                return 1401;
            case -1041:
                return 1502;
            case -1006:
                return 1211;
            // Both 1023 and -1022 fall through to 1002, so two different inputs give the same
            // result and the original code can't be recovered from it.
            case 1023:
            case -1022:
                return 1002;
            case -1030:
                return 1205;
            case -1050:
                return 1001;
            case -1060:
                return 1601;
            case -1071:
                return 1204;
            case -1040:
                return 1003;
            default:
                return errCode;
        }
    }

    /**
     * Maps each of the five Oner levels to the engine constant with the same name, and any other
     * constant to INFO. A null argument makes the enum switch throw NullPointerException.
     */
    public static IRtcEngineEventHandler.RtcLogLevel convertByteLogLevel(OnerDefines.OnerRtcLogLevel logLevel) {
        switch (logLevel) {
            case RTC_LOG_LEVEL_TRACE:
                return IRtcEngineEventHandler.RtcLogLevel.RTC_LOG_LEVEL_TRACE;
            case RTC_LOG_LEVEL_DEBUG:
                return IRtcEngineEventHandler.RtcLogLevel.RTC_LOG_LEVEL_DEBUG;
            case RTC_LOG_LEVEL_INFO:
                return IRtcEngineEventHandler.RtcLogLevel.RTC_LOG_LEVEL_INFO;
            case RTC_LOG_LEVEL_WARNING:
                return IRtcEngineEventHandler.RtcLogLevel.RTC_LOG_LEVEL_WARNING;
            case RTC_LOG_LEVEL_ERROR:
                return IRtcEngineEventHandler.RtcLogLevel.RTC_LOG_LEVEL_ERROR;
            default:
                return IRtcEngineEventHandler.RtcLogLevel.RTC_LOG_LEVEL_INFO;
        }
    }

    /**
     * Mirrors convertByteLogLevel with the same INFO fallback, so the five named levels keep their
     * level when converted there and back.
     */
    public static OnerDefines.OnerRtcLogLevel convertOnerLogLevel(IRtcEngineEventHandler.RtcLogLevel logLevel) {
        switch (logLevel) {
            case RTC_LOG_LEVEL_TRACE:
                return OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_TRACE;
            case RTC_LOG_LEVEL_DEBUG:
                return OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_DEBUG;
            case RTC_LOG_LEVEL_INFO:
                return OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_INFO;
            case RTC_LOG_LEVEL_WARNING:
                return OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_WARNING;
            case RTC_LOG_LEVEL_ERROR:
                return OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_ERROR;
            default:
                return OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_INFO;
        }
    }

    /**
     * Allocates a new Oner stats object and copies each listed counter as is; any Oner field not
     * assigned here keeps whatever the constructor sets. The argument must be non-null.
     */
    public static RtcStats convertRtcStats(com.ss.video.rtc.engine.handler.IRtcEngineEventHandler.RtcStats rtcStats) {
        RtcStats onerStats = new RtcStats();
        onerStats.users = rtcStats.users;
        onerStats.totalDuration = rtcStats.totalDuration;
        onerStats.txBytes = rtcStats.txBytes;
        onerStats.rxBytes = rtcStats.rxBytes;
        onerStats.txKBitRate = rtcStats.txKBitRate;
        onerStats.rxKBitRate = rtcStats.rxKBitRate;
        onerStats.txAudioKBitRate = rtcStats.txAudioKBitRate;
        onerStats.rxAudioKBitRate = rtcStats.rxAudioKBitRate;
        onerStats.txVideoKBitRate = rtcStats.txVideoKBitRate;
        onerStats.rxVideoKBitRate = rtcStats.rxVideoKBitRate;
        onerStats.cpuTotalUsage = rtcStats.cpuTotalUsage;
        onerStats.cpuAppUsage = rtcStats.cpuAppUsage;
        return onerStats;
    }

    /**
     * Same pattern as convertRtcStats: a fresh object per call, with uid, loss, bitrate, stall and
     * delay values copied without scaling.
     */
    public static RemoteAudioStats convertRemoteAudioStats(com.ss.video.rtc.engine.handler.IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
        RemoteAudioStats onerAudioStats = new RemoteAudioStats();
        onerAudioStats.uid = remoteAudioStats.uid;
        onerAudioStats.audioLossRate = remoteAudioStats.audioLossRate;
        onerAudioStats.receivedKBitrate = remoteAudioStats.receivedKBitrate;
        onerAudioStats.stallCount = remoteAudioStats.stallCount;
        onerAudioStats.stallDuration = remoteAudioStats.stallDuration;
        onerAudioStats.e2eDelay = remoteAudioStats.e2eDelay;
        onerAudioStats.statsInterval = remoteAudioStats.statsInterval;
        return onerAudioStats;
    }

    /**
     * Copies size, loss, bitrate, frame rates, stall data, delay and the screen flag into a new
     * object; the values are not rescaled.
     */
    public static RemoteVideoStats convertRemoteVideoStats(com.ss.video.rtc.engine.handler.IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
        RemoteVideoStats onerVideoStats = new RemoteVideoStats();
        onerVideoStats.uid = remoteVideoStats.uid;
        onerVideoStats.width = remoteVideoStats.width;
        onerVideoStats.height = remoteVideoStats.height;
        onerVideoStats.videoLossRate = remoteVideoStats.videoLossRate;
        onerVideoStats.receivedKBitrate = remoteVideoStats.receivedKBitrate;
        onerVideoStats.decoderOutputFrameRate = remoteVideoStats.decoderOutputFrameRate;
        onerVideoStats.rendererOutputFrameRate = remoteVideoStats.rendererOutputFrameRate;
        onerVideoStats.stallCount = remoteVideoStats.stallCount;
        onerVideoStats.stallDuration = remoteVideoStats.stallDuration;
        onerVideoStats.statsInterval = remoteVideoStats.statsInterval;
        onerVideoStats.e2eDelay = remoteVideoStats.e2eDelay;
        onerVideoStats.isScreen = remoteVideoStats.isScreen;
        return onerVideoStats;
    }

    public static LocalAudioStats convertLocalAudioStats(com.ss.video.rtc.engine.handler.IRtcEngineEventHandler.LocalAudioStats audioStats) {
        LocalAudioStats onerStats = new LocalAudioStats();
        onerStats.audioLossRate = audioStats.audioLossRate;
        // The engine field is sendKBitrate and the Oner field is sentKBitrate; the value is copied
        // unchanged despite the different names.
        onerStats.sentKBitrate = audioStats.sendKBitrate;
        onerStats.statsInterval = audioStats.statsInterval;
        return onerStats;
    }

    public static LocalVideoStats convertLocalVideoStats(com.ss.video.rtc.engine.handler.IRtcEngineEventHandler.LocalVideoStats videoStats) {
        LocalVideoStats onerStats = new LocalVideoStats();
        onerStats.sentKBitrate = videoStats.sentKBitrate;
        onerStats.sentFrameRate = videoStats.sentFrameRate;
        onerStats.encoderOutputFrameRate = videoStats.encoderOutputFrameRate;
        onerStats.rendererOutputFrameRate = videoStats.rendererOutputFrameRate;
        onerStats.targetKBitrate = videoStats.targetKBitrate;
        onerStats.targetFrameRate = videoStats.targetFrameRate;
        onerStats.statsInterval = videoStats.statsInterval;
        // The int cast keeps only the whole part if the source holds a fraction, e.g. 12.9 becomes
        // 12.
        onerStats.videoLostRatio = (int) videoStats.videoLossRate;
        return onerStats;
    }

    /**
     * Copies only width, height and frame rate into a new Oner object.
     */
    public static SourceWantedData convertSourceWantedData(com.ss.video.rtc.engine.handler.IRtcEngineEventHandler.SourceWantedData wantedData) {
        SourceWantedData onerWantedData = new SourceWantedData();
        onerWantedData.width = wantedData.width;
        onerWantedData.height = wantedData.height;
        onerWantedData.frameRate = wantedData.frameRate;
        return onerWantedData;
    }

    /**
     * Starts from the engine's default transcoding and overwrites its URL, audio, video and layout
     * from the Oner config. audioConfig and videoConfig must be non-null, and a null aacProfile
     * makes the string switch throw NullPointerException.
     */
    public static LiveTranscoding convertOnerLiveTranscoding(OnerLiveTranscoding onerLiveTranscoding) {
        LiveTranscoding liveTranscoding = LiveTranscoding.getDefualtLiveTranscode();
        liveTranscoding.setUrl(onerLiveTranscoding.getUrl());

        // The profile is resolved in two steps, string to int and then int to enum. The string
        // match is case-sensitive, so "lc" or any unknown string leaves -1, which the second
        // switch's default turns into LC.
        int profile = -1;
        switch (onerLiveTranscoding.audioConfig.aacProfile) {
            case "LC":
                profile = 3;
                break;
            case "HEv1":
                profile = 1;
                break;
            case "HEv2":
                profile = 2;
                break;
            case "MAIN":
                profile = 0;
                break;
        }
        switch (profile) {
            case 0:
                liveTranscoding.getAudio().setAacProfile(LiveTranscoding.AACProfile.MAIN);
                break;
            case 1:
                liveTranscoding.getAudio().setAacProfile(LiveTranscoding.AACProfile.HEV1);
                break;
            case 2:
                liveTranscoding.getAudio().setAacProfile(LiveTranscoding.AACProfile.HEV2);
                break;
            case 3:
            default:
                liveTranscoding.getAudio().setAacProfile(LiveTranscoding.AACProfile.LC);
                break;
        }
        liveTranscoding.getAudio().setCodec(onerLiveTranscoding.audioConfig.codec)
                .setBitRate(onerLiveTranscoding.audioConfig.bitRate)
                .setChannels(onerLiveTranscoding.audioConfig.channels)
                .setSampleRate(onerLiveTranscoding.audioConfig.sampleRate);

        // The codec test compares against H264 only, so every other value, including null, is sent
        // as the string "ByteVC1".
        liveTranscoding.getVideo().setBitRate(onerLiveTranscoding.videoConfig.bitRate)
                .setFps(onerLiveTranscoding.videoConfig.fps)
                .setGop(onerLiveTranscoding.videoConfig.gop)
                .setLowLatency(onerLiveTranscoding.videoConfig.lowLatency)
                .setHeight(onerLiveTranscoding.videoConfig.height)
                .setWidth(onerLiveTranscoding.videoConfig.width)
                .setCodec(onerLiveTranscoding.videoConfig.codec == OnerLiveTranscoding.CodecType.H264 ? "H264" : "ByteVC1");

        LiveTranscoding.Layout.Builder builder = new LiveTranscoding.Layout.Builder();
        Map<String, OnerLiveTranscoding.TranscodingUser> transcodingUserMap = onerLiveTranscoding.getTranscodingUsers();

        // A null or empty user map gives a layout with no regions. Otherwise one region is added
        // per map value, in the order the map iterates its values.
        if (transcodingUserMap != null && transcodingUserMap.size() > 0) {
            for (OnerLiveTranscoding.TranscodingUser user : transcodingUserMap.values()) {
                LiveTranscoding.Layout.Region region = new LiveTranscoding.Layout.Region();
                // contentControl is 2 when the user's audioChannel flag is set and 0 otherwise.
                // Unlike convertOnerLiveTranscodingLayout, no renderMode is set on these regions.
                region.uid(user.uid)
                        .zorder(user.zOrder)
                        .alpha(user.alpha)
                        .position(user.x, user.y)
                        .size(user.width, user.height)
                        .contentControl(user.audioChannel ? 2 : 0);
                builder.addRegoin(region);
            }
        }
        // The metadata field becomes the layout's app data here, whereas the layout-only method
        // passes userConfigExtraInfo instead.
        builder.appData(onerLiveTranscoding.metadata);

        LiveTranscoding.Layout layout = builder.builder();
        // Formats the colour int as lower-case hex padded to six digits, e.g. 0xFF8000 gives
        // "#ff8000" and 255 gives "#0000ff". A value above 0xFFFFFF, or a negative one, yields
        // more than six digits, e.g. -1 gives "#ffffffff".
        layout.setBackgroundColor(String.format("#%06x", onerLiveTranscoding.backgroundColor));
        liveTranscoding.setLayout(layout);

        return liveTranscoding;
    }

    /**
     * Builds only a Layout, with no LiveTranscoding around it, from the same user map. Each region
     * also takes renderMode.getValue(), so every user needs a non-null renderMode or a
     * NullPointerException is thrown.
     */
    public static LiveTranscoding.Layout convertOnerLiveTranscodingLayout(OnerLiveTranscoding onerLiveTranscoding) {
        LiveTranscoding.Layout.Builder builder = new LiveTranscoding.Layout.Builder();
        Map<String, OnerLiveTranscoding.TranscodingUser> transcodingUserMap = onerLiveTranscoding.getTranscodingUsers();

        if (transcodingUserMap != null && transcodingUserMap.size() > 0) {
            for (OnerLiveTranscoding.TranscodingUser user : transcodingUserMap.values()) {
                LiveTranscoding.Layout.Region region = new LiveTranscoding.Layout.Region();
                region.uid(user.uid)
                        .zorder(user.zOrder)
                        .alpha(user.alpha)
                        .position(user.x, user.y)
                        .size(user.width, user.height)
                        .renderMode(user.renderMode.getValue())
                        .contentControl(user.audioChannel ? 2 : 0);
                builder.addRegoin(region);
            }
        }
        // Uses userConfigExtraInfo as the app data, not the metadata field used by
        // convertOnerLiveTranscoding.
        builder.appData(onerLiveTranscoding.userConfigExtraInfo);

        LiveTranscoding.Layout layout = builder.builder();
        // Same "#%06x" formatting as the full conversion, so negative or oversized colours give
        // more than six hex digits here too.
        layout.setBackgroundColor(String.format("#%06x", onerLiveTranscoding.backgroundColor));

        return layout;
    }

    /**
     * Allocates a new engine frame and assigns the Oner frame's fields to it. Reference-typed
     * fields such as buf, the EGL contexts and the extended data end up pointing to the same
     * objects in both frames, so changing one frame's buffer is seen through the other.
     */
    public static ExtVideoFrame convertVideoFrame(OnerVideoFrame frame) {
        ExtVideoFrame videoFrame = new ExtVideoFrame();
        videoFrame.format = frame.format;
        videoFrame.timeStamp = frame.timeStamp;
        videoFrame.stride = frame.stride;

        videoFrame.height = frame.height;
        videoFrame.stride = frame.stride;
        videoFrame.textureID = frame.textureID;
        videoFrame.syncMode = frame.syncMode;
        videoFrame.transform = frame.transform;
        videoFrame.eglContext11 = frame.eglContext11;
        videoFrame.eglContext14 = frame.eglContext14;
        videoFrame.buf = frame.buf;
        videoFrame.cropLeft = frame.cropLeft;
        videoFrame.cropTop = frame.cropTop;
        videoFrame.cropRight = frame.cropRight;
        videoFrame.cropBottom = frame.cropBottom;
        videoFrame.rotation = frame.rotation;
        videoFrame.videoFrameExtendedData = frame.videoFrameExtendedData;
        videoFrame.videoFrameSupplementaryInfo = frame.videoFrameSupplementaryInfo;

        return videoFrame;
    }

    // Only type 10 maps to 1; everything else maps to 0
    public static int convertToByteBufferType(int byteBufType) {
        switch (byteBufType) {
            case 10:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Shifts inputs 1, 2 and 3 down to 0, 1 and 2. Every other value also returns 0, so input 1
     * and an unknown input give the same result.
     */
    public static int convertToBytePixelFormat(int pixFmt) {
        switch (pixFmt) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Input 1 returns 10 and any other value returns 1, e.g. 0 returns 1 and 3 returns 1. The
     * result is therefore only ever 10 or 1.
     */
    public static int convertTOnerPixelFormat(int pixFmt) {
        switch (pixFmt) {
            case 1:
                return 10;
            default:
                return 1;
        }
    }
}

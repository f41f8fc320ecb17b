// Stand-in for the RTC engine's IRtcEngineEventHandler: the engine's stats and log-level types that
// its callbacks carry (the engine is a host that is not rebuilt).
package com.ss.video.rtc.engine.handler;

public abstract class IRtcEngineEventHandler {
    public enum RtcLogLevel {
        RTC_LOG_LEVEL_TRACE, RTC_LOG_LEVEL_DEBUG, RTC_LOG_LEVEL_INFO, RTC_LOG_LEVEL_WARNING, RTC_LOG_LEVEL_ERROR
    }

    public static class RtcStats {
        public int users;
        public int totalDuration;
        public long txBytes;
        public long rxBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public double cpuTotalUsage;
        public double cpuAppUsage;
    }

    public static class RemoteAudioStats {
        public String uid;
        public float audioLossRate;
        public int receivedKBitrate;
        public int stallCount;
        public int stallDuration;
        public long e2eDelay;
        public int statsInterval;
    }

    public static class RemoteVideoStats {
        public String uid;
        public int width;
        public int height;
        public float videoLossRate;
        public int receivedKBitrate;
        public int decoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int stallCount;
        public int stallDuration;
        public int statsInterval;
        public long e2eDelay;
        public boolean isScreen;
    }

    public static class LocalAudioStats {
        public float audioLossRate;
        public int sendKBitrate;
        public int statsInterval;
    }

    public static class LocalVideoStats {
        public int sentKBitrate;
        public int sentFrameRate;
        public int encoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int targetKBitrate;
        public int targetFrameRate;
        public int statsInterval;
        public float videoLossRate;
    }

    public static class AudioVolumeInfo {
        public String uid;
        public int volume;
    }

    public static class SourceWantedData {
        public int width;
        public int height;
        public int frameRate;
    }
}

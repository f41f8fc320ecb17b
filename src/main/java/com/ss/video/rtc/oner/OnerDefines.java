// The enums that the RTC wrapper's settings are given in.
package com.ss.video.rtc.oner;

/**
 * Groups the RTC wrapper's setting enums. Except for RenderMode, each value is identified only by
 * its name and ordinal.
 */
public class OnerDefines {
    public enum ClientRole {
        CLIENT_ROLE_BROADCASTER, CLIENT_ROLE_AUDIENCE, CLIENT_ROLE_AUDIENCE_SILENT
    }

    public enum ChannelProfile {
        CHANNEL_PROFILE_COMMUNICATION, CHANNEL_PROFILE_LIVE_BROADCASTING, CHANNEL_PROFILE_GAME, CHANNEL_PROFILE_CLOUD_GAME
    }

    public enum OnerRtcLogLevel {
        RTC_LOG_LEVEL_TRACE, RTC_LOG_LEVEL_DEBUG, RTC_LOG_LEVEL_INFO, RTC_LOG_LEVEL_WARNING, RTC_LOG_LEVEL_ERROR
    }

    public enum MirrorMode {
        DEFAULT_MIRROR_MODE, OPEN_MIRROR_MODE, CLOSE_MIRROR_MODE
    }

    public enum LogFilter {
        LOG_FILTER_OFF, LOG_FILTER_DEBUG, LOG_FILTER_INFO, LOG_FILTER_WARNING, LOG_FILTER_ERROR
    }

    /**
     * Unlike the other enums here, each mode carries an explicit int from 1 to 3, read through
     * getValue. That value differs from ordinal(): RENDER_MODE_FIT has ordinal 1 but value 2.
     */
    public enum RenderMode {
        RENDER_MODE_HIDDEN(1), RENDER_MODE_FIT(2), RENDER_MODE_FILL(3);

        private final int value;

        RenderMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

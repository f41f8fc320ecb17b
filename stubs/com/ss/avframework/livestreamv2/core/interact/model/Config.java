// Stand-in for the push-stream engine's interact Config (the engine is a host that is not rebuilt): the link's
// kinds (role, mode, mix, view, vendor...), its video quality (the pushed frame's size that the stream mixers lay
// the linked users out on, and its rate), the server mix's settings and the RTC ext info, the server's JSON of the
// link's app id, token, channel and interact id; the one vendor the app carries is the rtc.oner stand-in's Byte.
package com.ss.avframework.livestreamv2.core.interact.model;

import org.json.JSONObject;

public class Config {
    public enum Vendor {
        AGORA, ZEGO, BYTE;

        public String getName() {
            return name().toLowerCase();
        }
    }

    public enum Character { ANCHOR, GUEST }

    public enum InteractMode { NORMAL, PK }

    public enum MixStreamType { NONE, CLIENT_MIX, SERVER_MIX }

    public enum Type { AUDIO, VIDEO }

    public enum ViewType { SURFACE_VIEW, TEXTURE_VIEW }

    public enum VideoOutputFormat { PIXEL_FORMAT_UNKNOWN, PIXEL_FORMAT_I420, TEXTURE_2D }

    public enum RtcEnvironment { ONLINE, BOE, TEST }

    public enum VideoProfile { BASELINE, MAIN, HIGH }

    public enum VideoCodec { H264, BYTEVC1 }

    public enum AudioProfile { LC, HE }

    public static class VideoQuality {
        private final int width;
        private final int height;
        private final int fps;
        private final int bitrate;

        public VideoQuality(int width, int height) {
            this(width, height, 15, 0);
        }

        public VideoQuality(int width, int height, int fps, int bitrate) {
            this.width = width;
            this.height = height;
            this.fps = fps;
            this.bitrate = bitrate;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFps() {
            return fps;
        }

        public int getBitrate() {
            return bitrate;
        }
    }

    public static class MixStreamConfig {
        public int getVideoWidth() {
            return 0;
        }

        public int getVideoHeight() {
            return 0;
        }

        public int getVideoBitrate() {
            return 0;
        }

        public int getVideoFrameRate() {
            return 0;
        }

        public float getVideoGop() {
            return 0;
        }

        public VideoCodec getVideoCodec() {
            return VideoCodec.H264;
        }

        public VideoProfile getVideoProfile() {
            return VideoProfile.BASELINE;
        }

        public int getAudioChannels() {
            return 0;
        }

        public int getAudioSampleRateValue() {
            return 0;
        }

        public AudioProfile getAudioProfile() {
            return AudioProfile.LC;
        }

        public int getAudioBitrate() {
            return 0;
        }

        public int getBackgroundColor() {
            return 0;
        }

        public String getStreamUrl() {
            return null;
        }

        public void updateStreamUrlPriority() {
        }
    }

    public static class RtcExtInfo {
        private final String json;
        private final JSONObject info;

        public RtcExtInfo(String json) {
            this.json = json;
            JSONObject parsed;
            try {
                parsed = new JSONObject(json);
            } catch (Exception e) {
                parsed = new JSONObject();
            }
            info = parsed;
        }

        public String getJsonString() {
            return json;
        }

        public String getAppId() {
            return info.optString("app_id");
        }

        public String getToken() {
            return info.optString("token");
        }

        public String getChannelName() {
            return info.optString("channel_name", null);
        }

        public String getInteractId() {
            return info.optString("interact_id");
        }

        public Vendor getVendor() {
            return Vendor.BYTE;
        }
    }
}

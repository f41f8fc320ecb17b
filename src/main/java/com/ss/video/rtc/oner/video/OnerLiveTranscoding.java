/*
 * VideoConfig and AudioConfig are edited in place through their chaining setters, since the outer
 * object holds them in final fields, while the users live in a map keyed by uid that keeps the
 * order they were added. setUsers swaps in a fresh copy of the given map and addUser puts one
 * user, and toString reads all three parts for a one-line summary.
 */
package com.ss.video.rtc.oner.video;

import com.ss.video.rtc.oner.OnerDefines;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Server-side mixing of a call into one live stream: where it is pushed, the mixed video and audio
 * formats, the background, and each user's region on the canvas (normalized coordinates).
 */
public class OnerLiveTranscoding {
    public enum CodecType {
        H264, ByteVC1
    }

    public enum VideoCodecProfileType {
        BASELINE, MAIN, HIGH
    }

    public enum AudioCodecProfileType {
        /**
         * Each constant carries the string AudioConfig stores in aacProfile, e.g. HEV1 is kept as
         * "HEv1".
         */
        LC("LC"), HEV1("HEv1"), HEV2("HEv2");

        private final String value;

        AudioCodecProfileType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static class VideoConfig {
        public int width;
        public int height;
        public int fps;
        public int gop;
        public int bitRate;
        /**
         * H264 and BASELINE hold until setCodec or setCodeProfileType changes them.
         */
        public CodecType codec = CodecType.H264;
        public VideoCodecProfileType codeProfileType = VideoCodecProfileType.BASELINE;
        /**
         * No setter; set the field directly.
         */
        public boolean lowLatency;

        public VideoConfig setWidth(int width) {
            this.width = width;
            return this;
        }

        public VideoConfig setHeight(int height) {
            this.height = height;
            return this;
        }

        public VideoConfig setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public VideoConfig setGop(int gop) {
            this.gop = gop;
            return this;
        }

        public VideoConfig setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public VideoConfig setCodec(CodecType codec) {
            this.codec = codec;
            return this;
        }

        public VideoConfig setCodeProfileType(VideoCodecProfileType codeProfileType) {
            this.codeProfileType = codeProfileType;
            return this;
        }
    }

    public static class AudioConfig {
        /**
         * Starts as "AAC" and has no setter; aacProfile starts as "LC".
         */
        public String codec = "AAC";
        public int sampleRate;
        public int channels;
        public int bitRate;
        public String aacProfile = AudioCodecProfileType.LC.getValue();

        public AudioConfig setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public AudioConfig setChannels(int channels) {
            this.channels = channels;
            return this;
        }

        public AudioConfig setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public AudioConfig setAacProfile(AudioCodecProfileType profile) {
            // Stores the profile's string, not the enum; a null profile throws a
            // NullPointerException.
            this.aacProfile = profile.getValue();
            return this;
        }
    }

    public static class TranscodingUser {
        public String uid;
        public double x;
        public double y;
        public double width;
        public double height;
        public int zOrder;
        /**
         * Unless set, a user has alpha 1 and RENDER_MODE_HIDDEN.
         */
        public float alpha = 1f;
        public boolean audioChannel;
        public OnerDefines.RenderMode renderMode = OnerDefines.RenderMode.RENDER_MODE_HIDDEN;
    }

    public final VideoConfig videoConfig = new VideoConfig();
    public final AudioConfig audioConfig = new AudioConfig();
    public int backgroundColor;
    public String metadata;
    public String userConfigExtraInfo;
    public boolean updateLayout;
    private String url;
    /**
     * LinkedHashMap keeps users in insertion order, which getTranscodingUsers and toString report.
     */
    private Map<String, TranscodingUser> transcodingUsers = new LinkedHashMap<>();

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the live map, so changes through it change this object until setUsers swaps it out.
     */
    public Map<String, TranscodingUser> getTranscodingUsers() {
        return transcodingUsers;
    }

    /** Replaces every user; null leaves none. */
    public void setUsers(Map<String, TranscodingUser> users) {
        // A new map each time, so later edits to the caller's map do not reach this object.
        transcodingUsers = new LinkedHashMap<>();
        if (users != null) {
            transcodingUsers.putAll(users);
        }
    }

    public void addUser(TranscodingUser user) {
        // Keyed by uid: a second user with the same uid replaces the first but keeps its place in
        // the order.
        transcodingUsers.put(user.uid, user);
    }

    @Override
    public String toString() {
        // E.g. video 640x360 at 15 fps and audio 44100 Hz, 2 channels print as "video=640x360@15,
        // audio=44100/2".
        return "OnerLiveTranscoding{url=" + url + ", users=" + transcodingUsers.keySet() + ", video=" + videoConfig.width + "x"
                + videoConfig.height + "@" + videoConfig.fps + ", audio=" + audioConfig.sampleRate + "/" + audioConfig.channels + "}";
    }
}

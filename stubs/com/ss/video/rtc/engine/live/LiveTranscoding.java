// Stand-in for the RTC engine's LiveTranscoding: the settings of server-side mixing into one live
// stream (push address, audio and video formats, the layout of the users' regions).
package com.ss.video.rtc.engine.live;

import java.util.ArrayList;
import java.util.List;

public class LiveTranscoding {
    public enum AACProfile {
        MAIN, LC, HEV1, HEV2
    }

    public static class Audio {
        public String codec = "AAC";
        public int bitRate;
        public int channels;
        public int sampleRate;
        public AACProfile aacProfile = AACProfile.LC;

        public Audio setCodec(String codec) {
            this.codec = codec;
            return this;
        }

        public Audio setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Audio setChannels(int channels) {
            this.channels = channels;
            return this;
        }

        public Audio setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Audio setAacProfile(AACProfile aacProfile) {
            this.aacProfile = aacProfile;
            return this;
        }
    }

    public static class Video {
        public String codec = "H264";
        public int bitRate;
        public int fps;
        public int gop;
        public boolean lowLatency;
        public int width;
        public int height;

        public Video setCodec(String codec) {
            this.codec = codec;
            return this;
        }

        public Video setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Video setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public Video setGop(int gop) {
            this.gop = gop;
            return this;
        }

        public Video setLowLatency(boolean lowLatency) {
            this.lowLatency = lowLatency;
            return this;
        }

        public Video setWidth(int width) {
            this.width = width;
            return this;
        }

        public Video setHeight(int height) {
            this.height = height;
            return this;
        }
    }

    public static class Layout {
        public final List<Region> regions = new ArrayList<>();
        public String appData;
        public String backgroundColor;

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public static class Region {
            public String uid;
            public int zorder;
            public float alpha;
            public double x;
            public double y;
            public double width;
            public double height;
            public int contentControl;
            public int renderMode;

            public Region uid(String uid) {
                this.uid = uid;
                return this;
            }

            public Region zorder(int zorder) {
                this.zorder = zorder;
                return this;
            }

            public Region alpha(float alpha) {
                this.alpha = alpha;
                return this;
            }

            public Region position(double x, double y) {
                this.x = x;
                this.y = y;
                return this;
            }

            public Region size(double width, double height) {
                this.width = width;
                this.height = height;
                return this;
            }

            public Region renderMode(int renderMode) {
                this.renderMode = renderMode;
                return this;
            }

            public Region contentControl(int contentControl) {
                this.contentControl = contentControl;
                return this;
            }
        }

        public static class Builder {
            private final Layout layout = new Layout();

            public Builder addRegoin(Region region) {
                layout.regions.add(region);
                return this;
            }

            public Builder appData(String appData) {
                layout.appData = appData;
                return this;
            }

            public Layout builder() {
                return layout;
            }
        }
    }

    private final Audio audio = new Audio();
    private final Video video = new Video();
    private String url;
    private Layout layout;

    public static LiveTranscoding getDefualtLiveTranscode() {
        return new LiveTranscoding();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Audio getAudio() {
        return audio;
    }

    public Video getVideo() {
        return video;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Layout getLayout() {
        return layout;
    }
}

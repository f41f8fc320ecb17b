// Stand-in for the push-stream engine's interact Config (the engine is a host that is not rebuilt): only its video
// quality, the pushed frame's size that the stream mixers lay the linked users out on; and the RTC vendor, the one
// engine the app carries (the rtc.oner stand-in's Byte vendor).
package com.ss.avframework.livestreamv2.core.interact.model;

public class Config {
    public enum Vendor {
        BYTE
    }

    public static class VideoQuality {
        private final int width;
        private final int height;

        public VideoQuality(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}

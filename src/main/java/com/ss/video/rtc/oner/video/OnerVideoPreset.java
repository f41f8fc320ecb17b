/*
 * An immutable value: the four numbers are set once in the constructor and only read through
 * getters, so a preset can be shared freely.
 */
package com.ss.video.rtc.oner.video;

/**
 * A video encoding preset: size, frame rate and bandwidth (kbps).
 */
public class OnerVideoPreset {
    private final int width;
    private final int height;
    private final int fps;
    private final int bandwidth;

    /**
     * Values are kept as given, with no range checks.
     */
    public OnerVideoPreset(int width, int height, int fps, int bandwidth) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bandwidth = bandwidth;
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

    public int getBandwidth() {
        return bandwidth;
    }
}

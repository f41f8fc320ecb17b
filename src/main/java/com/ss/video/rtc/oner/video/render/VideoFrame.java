package com.ss.video.rtc.oner.video.render;

/**
 * A decoded video frame: its buffer (width and height).
 */
public class VideoFrame {
    private Buffer buffer;

    public Buffer getBuffer() {
        return buffer;
    }

    public interface Buffer {
        int getWidth();

        int getHeight();
    }
}

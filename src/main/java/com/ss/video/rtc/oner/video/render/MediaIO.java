package com.ss.video.rtc.oner.video.render;

/**
 * How a renderer takes its frames: the buffer kind and the pixel format, each with the value the
 * video sink reports.
 */
public final class MediaIO {
    private MediaIO() {
    }

    public enum BufferType {
        BYTE_BUFFER(1),
        BYTE_ARRAY(2),
        TEXTURE(3);

        public final int value;

        BufferType(int value) {
            this.value = value;
        }
    }

    public enum PixelFormat {
        I420(1),
        NV21(3),
        RGBA(4),
        TEXTURE_2D(10),
        TEXTURE_OES(11);

        public final int value;

        PixelFormat(int value) {
            this.value = value;
        }
    }
}

package unnamed;

/**
 * What a room streams: camera video, a third-party pusher, the screen, or audio only.
 */
public enum PlayDataSource {
    VIDEO,
    THIRD_PARTY,
    SCREEN_RECORD,
    AUDIO;

    /**
     * The mode as the logs name it: its name in lower case, such as "video".
     */
    public String getLogStreamingType() {
        return name().toLowerCase(java.util.Locale.US);
    }

    /**
     * A third-party pusher or the screen streams while the app is in the background; the camera
     * and audio modes stream from the live page.
     */
    public boolean isStreamingBackground() {
        return this == THIRD_PARTY || this == SCREEN_RECORD;
    }
}

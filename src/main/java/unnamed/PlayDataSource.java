package unnamed;

/**
 * What a room streams: camera video, a third-party pusher, the screen, or audio only.
 */
public enum PlayDataSource {
    VIDEO,
    THIRD_PARTY,
    SCREEN_RECORD,
    AUDIO
}

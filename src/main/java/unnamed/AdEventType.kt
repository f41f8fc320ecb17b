package unnamed

/**
 * An ad's tracked event; each has its own list of tracking urls.
 */
enum class AdEventType {
    SHOW,
    CLICK,
    CLOSE,
    PLAY,
    AUTO_PLAY,
    PLAY_PAUSE,
    PLAY_RESUME,
    PLAY_OVER,
    REPLAY,
    MUTE,
    UNMUTE,
    VIEWABLE,
    FIRST_QUARTILE,
    MID_POINT,
    THIRD_QUARTILE
}

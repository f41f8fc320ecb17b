package unnamed

/**
 * Whether the screen in front wants playback kept going; each live screen sets its own while
 * resumed.
 */
object PlaybackKeepState {
    var isKeepPlaying = false
}

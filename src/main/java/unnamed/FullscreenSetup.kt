package unnamed

/**
 * What the player applies when a video enters fullscreen; by default the controls in the middle
 * of the player are always hidden there.
 */
class FullscreenSetup {
    val fullscreenConfig = FullscreenConfig()

    class FullscreenConfig {
        var shouldAlwaysHideMiddle = true
    }

    companion object {
        @JvmStatic
        fun newInstance() = FullscreenSetup()
    }
}

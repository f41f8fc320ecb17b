package unnamed

/**
 * Questions about a live mode. A game live streams the screen, so both game and screen-record
 * lives are the screen mode.
 */
object LiveModeUtils {
    @JvmStatic
    fun getLogMode(mode: PlayDataSource): String = mode.logStreamingType

    @JvmStatic
    fun isGameLive(mode: PlayDataSource): Boolean = mode == PlayDataSource.SCREEN_RECORD

    @JvmStatic
    fun isScreenRecordLive(mode: PlayDataSource): Boolean = mode == PlayDataSource.SCREEN_RECORD
}

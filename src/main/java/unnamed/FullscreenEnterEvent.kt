package unnamed

/**
 * Posted when a feed video enters fullscreen: the feed's category id and the list position and
 * offset to scroll back to when fullscreen ends.
 */
class FullscreenEnterEvent(val category: String, val position: Int, val offset: Int)

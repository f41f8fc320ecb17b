package unnamed

/**
 * Helps a feed play its videos; the auto-play delegate keeps one per registered list and drops it
 * with the list's view.
 */
class VideoPlayHelper

package unnamed

/**
 * Asks the pages of an activity to switch on (true) or off (false); the immersive video list posts
 * false when it snaps to another video.
 */
class ToggleEvent(val on: Boolean)

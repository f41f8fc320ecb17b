package unnamed;

/**
 * Times the sticker downloads of the primary panel. Nothing in the tree tells what it reports
 * beyond a PlaybackTimer.
 */
public class PrimaryPanelTimer extends PlaybackTimer {
}

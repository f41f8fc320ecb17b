package unnamed;

/**
 * Times the sticker downloads of the secondary panel. Nothing in the tree tells what it reports
 * beyond a PlaybackTimer.
 */
public class SecondaryPanelTimer extends PlaybackTimer {
}

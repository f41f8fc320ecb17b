/*
 * Distinguishes a new launch from a return home; the enum has exactly two constants.
 */
package unnamed;

public enum LaunchScene {
	LAUNCH_NEW, HOME_BACK;
}

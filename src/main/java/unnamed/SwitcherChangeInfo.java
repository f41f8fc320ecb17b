package unnamed;

/**
 * A change of one of the push switches, to be synced.
 */
public class SwitcherChangeInfo {
}

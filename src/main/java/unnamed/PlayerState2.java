/*
 * Six player states, in declaration order from not prepared through prepared, started, paused and
 * stopped to release.
 */
package unnamed;

public enum PlayerState2 {
    NOT_PREPARED,
    PREPARED,
    STARTED,
    PAUSED,
    STOPPED,
    RELEASE,;
}

package unnamed;

/**
 * What HeartbeatMonitor checks on each beat.
 */
public interface WatchdogTarget {
    void check();
}

package unnamed;

/**
 * One battery stats sample: whether the app was in front, when it was taken, the stats type and
 * its value (a held span in ms, or CPU ticks for the CPU monitors).
 */
public class StatsSnapshot {
    public final boolean foreground;
    public final long time;
    public final String type;
    public final long value;

    public StatsSnapshot(boolean foreground, long time, String type, long value) {
        this.foreground = foreground;
        this.time = time;
        this.type = type;
        this.value = value;
    }

    public boolean isForeground() {
        return foreground;
    }

    public long getCpuTicks() {
        return value;
    }
}

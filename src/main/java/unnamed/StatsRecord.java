package unnamed;

/**
 * A stats type's totals: the time it took with the app in front and in the back, in ms.
 */
public class StatsRecord {
    public long foregroundTime;
    public long backgroundTime;

    public void addForegroundTime(long time) {
        foregroundTime += time;
    }

    public void addBackgroundTime(long time) {
        backgroundTime += time;
    }
}

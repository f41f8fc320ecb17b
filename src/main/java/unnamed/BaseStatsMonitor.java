package unnamed;

/**
 * A battery stats monitor of one type that samples its counter itself: collect records what the
 * counter gained since the last sample (accumulate), as the app was in front or not; updateStatsRet
 * folds one of its samples into a record.
 */
public abstract class BaseStatsMonitor {
    public final String type;
    public boolean isForeground;

    public BaseStatsMonitor(String type) {
        this.type = type;
    }

    public abstract void collect(boolean foreground);

    public abstract void updateStatsRet(StatsRecord record, StatsSnapshot snapshot);

    public void update(boolean foreground) {
        collect(foreground);
    }

    public void accumulate(boolean foreground, long value) {
        BatteryEventStore.getInstance().record(new StatsSnapshot(foreground, System.currentTimeMillis(), type, value));
    }

    public void onBack() {
        isForeground = false;
    }

    public void onFront() {
        isForeground = true;
    }
}

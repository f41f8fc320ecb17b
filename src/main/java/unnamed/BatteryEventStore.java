package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the battery stats samples that the trackers and monitors record, in order.
 */
public class BatteryEventStore {
    private static final BatteryEventStore INSTANCE = new BatteryEventStore();

    public final List<StatsSnapshot> snapshots = new ArrayList<>();

    public static BatteryEventStore getInstance() {
        return INSTANCE;
    }

    public synchronized void record(StatsSnapshot snapshot) {
        snapshots.add(snapshot);
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the report tasks that DeferredReportQueue sets aside until the monitor starts, keyed by
 * their hash.
 */
public final class MonitorStore {
    private static final Map<String, Runnable> tasks = new LinkedHashMap<>();

    private MonitorStore() {
    }

    public static synchronized void clear() {
        tasks.clear();
    }

    public static synchronized void put(String key, Runnable task) {
        tasks.put(key, task);
    }
}

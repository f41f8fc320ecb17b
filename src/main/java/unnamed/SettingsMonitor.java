package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches settings and A/B reads: records the last value read for each key, and holds the mock
 * config that overrides values while mocking is on. The data center serves every read, so it
 * reports enabled; no mock config is set, so mocking is off.
 */
public class SettingsMonitor {
    public static volatile SettingsMonitor instance;

    public final Map<String, Object> values = new ConcurrentHashMap<>();
    public final MockConfig mockConfig = new MockConfig();

    public static SettingsMonitor getInstance() {
        if (instance == null) {
            synchronized (SettingsMonitor.class) {
                if (instance == null) {
                    instance = new SettingsMonitor();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean hasMockData() {
        return !mockConfig.values.isEmpty();
    }

    public boolean isMockActive() {
        return mockConfig.enabled;
    }

    public MockConfig getMockConfig() {
        return mockConfig;
    }

    public void record(String key, Object value, String type) {
        if (value != null) {
            values.put(key, value);
        }
        Log.v("SettingsMonitor", type + " " + key + " = " + value);
    }

    public void reportValue(String key, Object value, String type) {
        record(key, value, type);
    }

    public void report(String key, Object value, String type) {
        record(key, value, type);
    }

    /**
     * Mocked values by key, used only while enabled.
     */
    public static class MockConfig {
        public volatile boolean enabled;
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public boolean enable() {
            return enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Object get(String key) {
            return values.get(key);
        }
    }
}

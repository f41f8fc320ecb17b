package unnamed;

/**
 * The trace settings the APM server sends. None has been received in this process, so the
 * fallback limit reads -1, "not set".
 */
public class TraceSettings {
    private static final TraceSettings INSTANCE = new TraceSettings();

    private final Config config = new Config();

    public static TraceSettings getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        long fallbackLimit = -1L;

        public long getFallbackLimit() {
            return fallbackLimit;
        }
    }
}

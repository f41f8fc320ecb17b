package unnamed;

/**
 * Reads a ConfigKey's name, which also orders a list of keys; and the live part's local options: whether it runs
 * as a local test (the "local_test" channel).
 */
public final class OptionUtils {
    public static volatile boolean localTest;

    private OptionUtils() {
    }

    public static String getKeyName(ConfigKey key) {
        return key.name;
    }

    public static String getSortKey(ConfigKey key) {
        return key.name;
    }

    public static void setLocalTest(boolean localTest) {
        OptionUtils.localTest = localTest;
    }
}

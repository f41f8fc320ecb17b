package unnamed;

/**
 * The live part's local options: whether it runs as a local test (the "local_test" channel).
 */
public final class OptionUtils {
    public static volatile boolean localTest;

    private OptionUtils() {
    }

    public static void setLocalTest(boolean localTest) {
        OptionUtils.localTest = localTest;
    }
}

package unnamed;

/**
 * The set-up SdkVersionDispatcher runs from Android 8.0 (API 26) on; the first commit
 * shows nothing it sets up.
 */
public final class OreoInitializer {
    public static void initialize() {
    }
}

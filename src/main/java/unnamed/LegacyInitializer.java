package unnamed;

/**
 * The set-up SdkVersionDispatcher runs below Android 8.0 (API 26); the first commit
 * shows nothing it sets up.
 */
public final class LegacyInitializer {
    public static void initialize() {
    }
}

package unnamed;

/**
 * Process-wide state that the APM configs share: whether traces persist across launches, as the
 * last TraceConfig built set it.
 */
public class AppContextHolder {
    private static volatile boolean persistent;

    public static void setPersistent(boolean value) {
        persistent = value;
    }
}

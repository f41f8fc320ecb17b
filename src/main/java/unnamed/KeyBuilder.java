package unnamed;

/**
 * The live monitor's service keys: an event's primary key is its name; its secondary key, which
 * only failures are also reported under, is the name with "_error".
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String buildPrimaryKey(String key) {
        return key;
    }

    public static String buildSecondaryKey(String key) {
        return key + "_error";
    }
}

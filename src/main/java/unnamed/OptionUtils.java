package unnamed;

/**
 * Reads a ConfigKey's name, which also orders a list of keys.
 */
public final class OptionUtils {
    public static String getKeyName(ConfigKey key) {
        return key.name;
    }

    public static String getSortKey(ConfigKey key) {
        return key.name;
    }
}

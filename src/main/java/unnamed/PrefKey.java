package unnamed;

/**
 * A key of the live SDK's preferences: its name, its value type and the value a missing entry
 * reads as.
 */
public class PrefKey<T> {
    public final String key;
    public final Class<T> type;
    public final T defaultValue;

    public PrefKey(String key, Class<T> type, T defaultValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public Class<T> getType() {
        return type;
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}

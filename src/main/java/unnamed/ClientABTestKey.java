package unnamed;

/**
 * A client A/B test value the live part asks the host for: its key, default, type and what it
 * is for.
 */
public final class ClientABTestKey<T> {
    public final String keyName;
    public final T defaultValue;
    public final Class<T> valueType;
    public final String description;

    public ClientABTestKey(String keyName, T defaultValue, Class<T> valueType, String description) {
        this.keyName = keyName;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
        this.description = description;
    }
}

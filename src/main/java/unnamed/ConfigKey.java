package unnamed;

/**
 * A named option: its default value and the values it may take, or, without a default, its type.
 */
public class ConfigKey<T> {
    public final String name;
    public final T defaultValue;
    public final Class<?> type;
    public final String description;
    public final String[] options;

    public ConfigKey(String name, T defaultValue, String description, String[] options) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = defaultValue.getClass();
        this.description = description;
        this.options = options;
    }

    public ConfigKey(String name, Class<T> type, String description) {
        this.name = name;
        this.defaultValue = null;
        this.type = type;
        this.description = description;
        this.options = null;
    }
}

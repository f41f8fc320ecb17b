package unnamed;

/**
 * A live property: its key, value type, default, and whether its value is kept across starts.
 */
public interface IProperty {
    String key();

    PropertyType type();

    Object defValue();

    boolean supportPersist();
}

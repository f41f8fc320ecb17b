// Stand-in for Play services' phenotype flag (Play services are not served by Maven Central): with no phenotype service here, a flag reads its default value.
package unnamed;

public class FlagValueBase<T> {
    public final Object source;
    public final String name;
    public final T defaultValue;

    public FlagValueBase(Object source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public FlagValueBase(Object source, String name, T defaultValue, Object unused) {
        this(source, name, defaultValue);
    }

    // With no phenotype service there are no read values to drop.
    public static void refreshAll() {
    }

    public final String getName() {
        return name;
    }

    // Turns a stored value into T; no value is ever stored here, so this base keeps none.
    public T parseValue(Object value) {
        return null;
    }

    public final T get() {
        return defaultValue;
    }
}

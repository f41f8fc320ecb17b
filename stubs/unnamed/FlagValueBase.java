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

    public final T get() {
        return defaultValue;
    }
}

/*
 * Creates its value once, on first request, with double-checked locking over a volatile field.
 */
package unnamed;

public abstract class LazyValue<T> {

    public volatile T value;

    public abstract T create(Object... args);

    public final T getOrCreate(Object... args) {
        // The arguments of later calls are ignored, but a null result lets create run again.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(args);
                }
            }
        }
        return value;
    }
}

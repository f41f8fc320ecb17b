package unnamed;

/**
 * Creates its value from the first call's arguments and hands out that one value afterwards.
 */
public abstract class ArgsProvider<T> {
    public volatile T instance;

    public abstract T create(Object[] params);

    public final T get(Object... params) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(params);
                }
            }
        }
        return instance;
    }
}

package unnamed;

/**
 * A store of one value of its type.
 */
public class BaseStore<T> {
    public T value;
}

package unnamed;

/**
 * Decides whether a piece of data is let through.
 */
public abstract class BaseFilter<T, R> {
    public abstract boolean accept(T data);
}

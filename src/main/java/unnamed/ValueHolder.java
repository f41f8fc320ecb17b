/*
 * Mutable box for one value whose public field callers read and replace directly.
 */
package unnamed;

public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}

/*
 * Abstract ValueWrapper subclass that only passes its value to the superclass constructor.
 */
package unnamed;

public abstract class ValueHolder5<T> extends ValueWrapper<T> {
    public ValueHolder5(T t) {
        super(t);
    }
}

/*
 * Abstract value holder whose string form is the string form of getValue.
 */
package unnamed;

public abstract class LazyValueBase {

    public abstract Object getValue();

    @Override
    public String toString() {
        // A null value makes toString throw a NullPointerException.
        return getValue().toString();
    }
}

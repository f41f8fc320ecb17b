/*
 * Abstract bound over a Comparable type, where subclasses report a limit and clamp a value.
 */
package unnamed;

public abstract class BoundedValue<C extends Comparable> {

    public abstract C getLimit();

    public abstract C clamp(C value);
}

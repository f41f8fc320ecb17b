package unnamed;

/**
 * A wrapper over a bkb delegate: n wraps another delegate in the same kind of wrapper, d says
 * whether the wrapper may be reused.
 */
public abstract class hjb {
    public final bkb delegate;

    public hjb(bkb delegate) {
        this.delegate = delegate;
    }

    public abstract hjb n(bkb delegate);

    public abstract boolean d();
}

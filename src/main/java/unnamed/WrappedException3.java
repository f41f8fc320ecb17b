/*
 * Checked exception built with no arguments, a message or a cause.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3() {
    }

    public WrappedException3(String message) {
        super(message);
    }

    public WrappedException3(Throwable cause) {
        super(cause);
    }
}

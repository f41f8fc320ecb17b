/*
 * Checked exception with only a message; fillInStackTrace returns itself without capturing frames.
 */
package unnamed;

public class StacklessException extends Exception {
    public StacklessException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}

/*
 * Checked exception holding either a message or a wrapped cause.
 */
package unnamed;

public final class PackageException extends Exception {
    public PackageException(String message) {
        super(message);
    }

    public PackageException(Exception exc) {
        super(exc);
    }
}

package unnamed;

/**
 * Thrown when the components' dependencies can't be met.
 */
public class DependencyException extends RuntimeException {
    public DependencyException(String msg) {
        super(msg);
    }
}

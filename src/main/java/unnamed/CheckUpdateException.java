package unnamed;

/**
 * An update check the gecko server answered with an error.
 */
public class CheckUpdateException extends Exception {
    public CheckUpdateException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * The splash ad's error reporter: each error, its code and message, goes to the splash error log.
 */
public final class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void reportError(Integer code, String message) {
        ErrorLogger.appendErrorLog("error code: " + code + ", message: " + message);
    }
}

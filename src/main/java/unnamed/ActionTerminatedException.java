package unnamed;

/**
 * Thrown by TerminableAction.terminate to end an action at once; carries the code and, when given,
 * the error code the action ends with.
 */
public class ActionTerminatedException extends Exception {
    public final int code;
    public final String errCode;

    public ActionTerminatedException(int code) {
        this(code, null);
    }

    public ActionTerminatedException(int code, String errCode) {
        super(errCode);
        this.code = code;
        this.errCode = errCode;
    }
}

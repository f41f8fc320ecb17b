package unnamed;

public class ContextException extends BaseException2 {
    /**
     * Each constructor passes the ErrorContext unchanged to BaseException2.
     */
    public ContextException(ErrorContext context) {
        super(context);
    }

    public ContextException(String message, ErrorContext context) {
        super(message, context);
    }

    public ContextException(String message, Throwable cause, ErrorContext context) {
        super(message, cause, context);
    }
}

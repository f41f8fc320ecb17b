package unnamed;

/**
 * An effect platform failure: an error code, and the exception behind it when there is one.
 */
public class EffectException {
    public int errorCode;
    public String errorMessage;
    public Exception exception;

    public EffectException(int errorCode) {
        this.errorCode = errorCode;
    }

    public EffectException(Exception exception) {
        this.exception = exception;
        this.errorMessage = exception.getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Exception getException() {
        return exception;
    }
}

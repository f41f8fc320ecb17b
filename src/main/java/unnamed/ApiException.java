/*
 * Checked exception carrying an integer error code. getMessage puts the code before the inherited
 * message, which reads "null" when the exception is built without a cause.
 */
package unnamed;

public class ApiException extends Exception {
    public final int errorCode;

    public ApiException(int errorCode) {
        this.errorCode = errorCode;
    }

    public ApiException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return " TYPE = ApiException, errorCode = " + errorCode + " " + super.getMessage();
    }
}

/*
 * Checked exception that carries an integer error code; the one-argument constructor leaves the
 * message null.
 */
package unnamed;

public class ErrorCodeException extends Exception {

    public int errorCode;

    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, String errMsg) {
        super(errMsg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

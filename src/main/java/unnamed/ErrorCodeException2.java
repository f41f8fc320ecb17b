/*
 * Checked exception that carries only an integer error code, with no message.
 */
package unnamed;

public final class ErrorCodeException2 extends Exception {

    public final int errorCode;

    public ErrorCodeException2(int errorCode) {
        this.errorCode = errorCode;
    }
}

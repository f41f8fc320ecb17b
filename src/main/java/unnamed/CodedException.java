/*
 * Runtime exception that can carry an integer code, which is appended to its message.
 */
package unnamed;

public class CodedException extends RuntimeException{

    public int code;

    /**
     * Leaves code at 0.
     */
    public CodedException(String detailedMessage, Throwable throwable) {
        super(detailedMessage, throwable);
    }

    public int getCode() {
        return code;
    }

    public CodedException(int code, String detailedMessage, Throwable throwable) {
        // Code 5 with message "failed" gives the message "failed:[code:5]".
        super(detailedMessage + ":[code:" + code + "]", throwable);
        this.code=code;
    }
}

package unnamed;

/**
 * 请求异常
 *
 */
public class RequestException extends SdkRuntimeException {

    /** identifies the serialized version of this class */
    public static final long serialVersionUID = 1L;

    /**
     * Instantiates a new request exception.
     */
    public RequestException() {
        // Every constructor forwards its arguments to the superclass and adds no state.
        super();
    }

    /**
     * Instantiates a new request exception.
     *
     * @param msg the msg
     */
    public RequestException(String msg) {
        super(msg);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param msg the msg
     * @param cause the cause
     */
    public RequestException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param cause the cause
     */
    public RequestException(Throwable cause) {
        super(cause);
    }
}

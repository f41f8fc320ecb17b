package unnamed;

/**
 * The error an account API call ended with: the server's error code and description, or the
 * failure of the exchange itself.
 */
public class ResponseData {
    public int errorCode;
    public String errorMessage;
}

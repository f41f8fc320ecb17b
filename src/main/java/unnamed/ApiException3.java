package unnamed;

/**
 * An effect platform answer with a non-zero status code, carrying that code and the server's
 * message.
 */
public class ApiException3 extends Exception {
    public final int statusCode;

    public ApiException3(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

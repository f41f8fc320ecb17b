/*
 * An IOException that carries a numeric status code and its own message. getMessage returns that
 * message rather than the detail message, which only the four-argument constructor passes up,
 * together with a cause.
 */
package unnamed;

import java.io.IOException;

public class ApiException2 extends IOException {
    public int statusCode;
    public String message;

    public ApiException2(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ApiException2(int statusCode, String message, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.statusCode = statusCode;
        this.message = message;
    }
}

// Stand-in for the pay SDK's PayRequestException (the payment SDK, not rebuilt): the pay request
// handed to a session is not one the channel can send.
package unnamed;

public class PayRequestException extends Exception {
    public PayRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}

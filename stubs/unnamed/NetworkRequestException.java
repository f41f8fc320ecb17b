// Stands in for the payment SDK's request exception (not rebuilt): a request that may not be made.
package unnamed;

public class NetworkRequestException extends Exception {
    public NetworkRequestException(String message) {
        super(message);
    }
}

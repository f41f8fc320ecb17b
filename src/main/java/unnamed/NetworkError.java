/*
 * Exception for network failures, built from a message, a cause, both, or nothing, with public
 * fields for the response and elapsed time.
 */
package unnamed;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }

    public NetworkError(NetworkResponse networkResponse) {

    }

    public NetworkError() {
    }

    /**
     * Returns 0 unless a caller has assigned networkTimeMs.
     */
    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public long networkTimeMs;
    public NetworkResponse networkResponse;
}

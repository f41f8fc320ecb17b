package unnamed;

/**
 * The answer to a logout call.
 */
public class LogoutResponse {
    public final boolean success;

    public LogoutResponse(boolean success) {
        this.success = success;
    }
}

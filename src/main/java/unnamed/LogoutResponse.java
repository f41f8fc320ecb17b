package unnamed;

/**
 * The answer to a logout call.
 */
public class LogoutResponse extends ApiResponse {
    public LogoutResponse(boolean success) {
        super(success, 0);
    }
}

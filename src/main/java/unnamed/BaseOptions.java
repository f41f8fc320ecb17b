package unnamed;

/**
 * Response of the account calls that sign a user in: the user's record on success.
 */
public class BaseOptions extends ApiResponse {
    public Ticket ticket;

    public BaseOptions(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

package unnamed;

/**
 * The answer to an available-login-ways call (AccountApiImpl.getAvailableWays), handed to a
 * BaseTaskProvider. No caller reads more than ApiResponse's fields yet.
 */
public class ProviderItem extends ApiResponse {
    public ProviderItem(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

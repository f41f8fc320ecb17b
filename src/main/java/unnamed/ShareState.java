package unnamed;

/**
 * The answer of a share call that carries nothing beyond ApiResponse's own fields.
 */
public class ShareState extends ApiResponse {
    public ShareState(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

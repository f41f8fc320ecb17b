package unnamed;

/**
 * The answer of an account call that carries nothing beyond ApiResponse's own fields.
 */
public class HolderState extends ApiResponse {
    public HolderState(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

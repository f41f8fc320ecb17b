package unnamed;

/**
 * The answer handed to an AbstractItemStateHolder. No caller reads more than ApiResponse's fields.
 */
public class StateItem extends ApiResponse {
    public StateItem(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

package unnamed;

/**
 * The answer handed to an AbstractLiveTask. No caller reads more than ApiResponse's fields.
 */
public class LiveTaskState extends ApiResponse {
    public LiveTaskState(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

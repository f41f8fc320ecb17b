package unnamed;

/**
 * The answer handed to an AbstractEventProcessor. No caller reads more than ApiResponse's fields.
 */
public class EventOptions extends ApiResponse {
    public EventOptions(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

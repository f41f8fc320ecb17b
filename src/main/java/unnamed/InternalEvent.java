package unnamed;

/**
 * Events one room widget posts to the others through the data center ("internal_event").
 */
public class InternalEvent {
    public enum Type {
        LOCK_SCREEN,
        BLOCK_MESSAGE
    }
}

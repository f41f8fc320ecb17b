package unnamed;

/**
 * Holds the callback type a log event (EventHolder) may carry; nothing in the code calls it yet,
 * so it declares no members.
 */
public final class EventHandler {
    public interface Callback {
    }
}

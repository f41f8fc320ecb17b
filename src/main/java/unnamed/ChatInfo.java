package unnamed;

/**
 * A chat an event is about. No event adds one, and nothing says what it holds.
 */
public class ChatInfo {
}

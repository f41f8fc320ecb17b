package unnamed;

/**
 * A logout.
 */
public class LogoutEvent {
}

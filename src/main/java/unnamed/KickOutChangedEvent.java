package unnamed;

/**
 * Posted when a user's kick-out from the room changed: kicked out or let back, and whom.
 */
public class KickOutChangedEvent {
    public final boolean kickedOut;
    public final long userId;

    public KickOutChangedEvent(boolean kickedOut, long userId) {
        this.kickedOut = kickedOut;
        this.userId = userId;
    }
}

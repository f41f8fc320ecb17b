package unnamed;

/**
 * Posted when a user's ban from the room changed: banned or not, and whom.
 */
public class BanStatusEvent {
    public final boolean banned;
    public final long userId;

    public BanStatusEvent(boolean banned, long userId) {
        this.banned = banned;
        this.userId = userId;
    }
}

package unnamed;

/**
 * Posted when a user's talk ban in the room changed: muted or not, and whom.
 */
public class BanTalkChangedEvent {
    public final boolean banned;
    public final long userId;

    public BanTalkChangedEvent(boolean banned, long userId) {
        this.banned = banned;
        this.userId = userId;
    }
}

package unnamed;

/**
 * One linked guest of the room's link-mic, as the room shows it: who the guest is (id, sec uid and
 * the list entry), the gift tickets the guest got and the link's state (0 connected, 1 not).
 */
public abstract class GuestPresenter {
    public final long userId;
    public final String secUid;
    public WaitingUser user;
    public long ticket;
    public int state;

    public GuestPresenter(long userId, String secUid, WaitingUser user) {
        this.userId = userId;
        this.secUid = secUid;
        this.user = user;
    }

    public long getUserId() {
        return userId;
    }

    public String getSecUid() {
        return secUid;
    }

    public void setUser(WaitingUser user) {
        this.user = user;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public void setState(int state) {
        this.state = state;
    }
}

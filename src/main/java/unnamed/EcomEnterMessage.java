package unnamed;

/**
 * A user's entry into the room from a shopping link, as EnterMessageConverter makes it of a
 * RoomEnterEvent: the shop's icon (the tray's own icon when none is given) and how many users
 * entered so (at least the one who made it, which prepare sees to before the tray reads it).
 */
public class EcomEnterMessage extends EnterMessage {
    public String iconUrl;
    public int count;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getCount() {
        return count;
    }

    public void prepare() {
        if (count < 1) {
            count = 1;
        }
    }
}

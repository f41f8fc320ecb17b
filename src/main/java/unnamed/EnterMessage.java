package unnamed;

/**
 * A user entering the room, as the entry effects show it: who, and at which level.
 */
public class EnterMessage {
    public long userId;
    public String userName;
    public int level;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getLevel() {
        return level;
    }
}

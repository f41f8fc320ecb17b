package unnamed;

/**
 * A login kept on the device for quick login: who, by which account type, when, and the ticket
 * that type needs.
 */
public class SavedAccount {
    public long userId;
    public String userName;
    public int accountType;
    public long lastLoginTime;
    public String ticket;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getAccountType() {
        return accountType;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getTicket() {
        return ticket;
    }
}

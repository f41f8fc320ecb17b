package unnamed;

/**
 * One account event of the session: type 0 a login or refresh, 1 a logout, 2 an expired session;
 * success tells whether it went through.
 */
public class AccountEventInfo {
    public final int type;
    public final boolean success;

    public AccountEventInfo(int type, boolean success) {
        this.type = type;
        this.success = success;
    }
}

/*
 * A request carrying user, session and device ids. It passes the fixed value 26 to RequestBase,
 * and payload starts out null.
 */
package unnamed;

public class WalletRequest extends RequestBase {
    public String payload;
    public String userId;
    public String sessionId;
    public String deviceId;

    public WalletRequest(String userId, String sessionId, String deviceId) {
        super(26);
        this.userId = userId;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
    }
}

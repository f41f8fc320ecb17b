// Stands in for the account SDK's answer of the account API's logoutOthers (logging the account's
// other devices out).
package unnamed;

public class LogoutOthersResult extends ApiResponse {
    public LogoutOthersResult(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

// Stands in for the account SDK's user info response: ticket holds the user the server answered.
package unnamed;

public class UserInfoResponse extends ApiResponse {
    public Object ticket;

    public UserInfoResponse(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

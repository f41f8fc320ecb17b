// Stands in for the account SDK's update-user-info response: eventPayload holds the values the
// server took.
package unnamed;

public class UpdateUserInfoResponse extends ApiResponse {
    public ProfileUserInfo eventPayload;

    public UpdateUserInfoResponse(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

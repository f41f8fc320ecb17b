// Stands in for the account SDK's answer of the account API's canDeviceOneLogin when the
// saved-login store's error ended it.
package unnamed;

public class DeleteErrorResponse extends ApiResponse {
    public DeleteErrorResponse(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

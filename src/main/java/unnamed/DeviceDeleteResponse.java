package unnamed;

/**
 * Response of the login-device delete call.
 */
public class DeviceDeleteResponse extends ApiResponse {
    public DeviceDeleteResponse(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

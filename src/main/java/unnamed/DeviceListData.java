package unnamed;

/**
 * Response of the login-device list call.
 */
public class DeviceListData extends ApiResponse {
    public DeviceListData(boolean success, int sourceType) {
        super(success, sourceType);
    }
}

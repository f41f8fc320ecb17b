// Stands in for the account SDK's callback of the account API's canDeviceOneLogin (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class DeviceOneLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

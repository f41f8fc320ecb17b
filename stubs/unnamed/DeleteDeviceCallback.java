// Stands in for the account SDK's callback of the account API's deleteDevice (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class DeleteDeviceCallback extends AbstractStateHolderBase<DeviceDeleteResponse> {
}

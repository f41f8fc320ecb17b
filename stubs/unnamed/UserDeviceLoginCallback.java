// Stands in for the account SDK's callback of the account API's userDeviceLogin (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class UserDeviceLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

// Stands in for the account SDK's callback of the account API's verifyDevice (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class VerifyDeviceCallback extends AbstractStateHolderBase<ApiResponse> {
}

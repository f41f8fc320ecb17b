// Stands in for the account SDK's callback of the account API's deviceOneLoginContinue
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class DeviceOneLoginContinueCallback extends AbstractStateHolderBase<ApiResponse> {
}

// Stands in for the account SDK's callback of the account API's bindMobile and bindMobileNoPassword
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class BindMobileCallback extends AbstractStateHolderBase<ApiResponse> {
}

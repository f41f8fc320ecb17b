// Stands in for the account SDK's callback of the account API's emailRegisterVerify and
// emailRegisterVerifyLogin (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class EmailRegisterVerifyCallback extends AbstractStateHolderBase<ApiResponse> {
}

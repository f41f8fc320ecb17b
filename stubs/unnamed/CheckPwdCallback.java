// Stands in for the account SDK's callback of the account API's checkPwd (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class CheckPwdCallback extends AbstractStateHolderBase<ApiResponse> {
}

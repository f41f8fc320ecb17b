// Stands in for the account SDK's callback of the account API's updatePwd (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class UpdatePwdCallback extends AbstractStateHolderBase<ApiResponse> {
}

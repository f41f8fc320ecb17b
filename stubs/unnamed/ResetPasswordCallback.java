// Stands in for the account SDK's callback of the account API's resetPassword (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class ResetPasswordCallback extends AbstractStateHolderBase<ApiResponse> {
}

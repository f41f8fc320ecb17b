// Stands in for the account SDK's callback of the account API's changePassword (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class ChangePasswordCallback extends AbstractStateHolderBase<ApiResponse> {
}

// Stands in for the account SDK's callback of the account API's login (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class PasswordLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}

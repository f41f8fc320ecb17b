// Stands in for the account SDK's callback of the account API's setPassword (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class SetPasswordCallback extends AbstractStateHolderBase<ApiResponse> {
}

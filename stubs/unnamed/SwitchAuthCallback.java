// Stands in for the account SDK's callback of the account API's switchAuth (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class SwitchAuthCallback extends AbstractStateHolderBase<ApiResponse> {
}

// Stands in for the account SDK's callback of the account API's changeMobileNum (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class ChangeMobileCallback extends AbstractStateHolderBase<ApiResponse> {
}

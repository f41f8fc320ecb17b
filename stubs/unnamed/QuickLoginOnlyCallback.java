// Stands in for the account SDK's callback of the account API's quickLoginOnly (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class QuickLoginOnlyCallback extends AbstractStateHolderBase<ApiResponse> {
}
